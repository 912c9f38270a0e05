package valvator.core.views;

import container.Container;

import java.util.Map;

import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

import metabolic.model.components.Reaction;
import metabolic.model.components.enums.ReactionType;

import valvator.core.datatypes.model.ReactionsBox;
import valvator.core.datatypes.project.Project;
import valvator.core.gui.genericpanel.tablesearcher.LinkableTableSearchPanel;

import utilities.datastructures.map.indexedhashmap.IndexedHashMap;

/**
 * Lists every non-DRAIN reaction of the reactions box: five fixed columns, optional EC Number and
 * Pathway columns, then one column per extra-info key.
 */
public class ReactionsInternalView extends LinkableTableSearchPanel {

    private static final long serialVersionUID = 1L;
    private ReactionsBox reactionsBox;

    //--------------------------------------------------------------------------------
    /***
     * Construtor que recebe o reactions box para obter o mapa de extraInfo do reactions box,
     * o project para obter o container atual, e chama construtor do LinkableTableSearchPanel
     * para desenhar a tabela filtrada consoante os reactionType internos.
     *
     *
     * @param reactions
     */
    public ReactionsInternalView(ReactionsBox reactions) {
        super("Reactions", "conf/searchengines/reactions.xml", reactions.getOwnerProject().getContainer());
        this.reactionsBox = reactions;
        // Built once at construction from the box's reactions, its extra info and its owner
        // project's container.
        TableModel tableModel = constructTable(reactionsBox.getReactionsExtraInfo(), reactionsBox.getReactions(), reactionsBox.getOwnerProject());
        setModel(tableModel);
    }

    /***
     * Método usado para construir o modelo que faz render à tabela desenhada consoante
     * o tipo de reações que a mesma contém - no caso deste método os reactionType são
     * internos.
     *
     * Retorna o TableModel preenchido com os valores
     * de acordo com as colunas correspondentes ao header e de acordo com os
     * valores das reações.
     *
     *
     * @param reacBoxExtraInfo - mapa extra info que foi preenchido (vazio ou não)
     * @param reactionsHashMap - mapa das reações contidas no modelo
     * @param project - usado para obter container atual com referencia para todos os mapas do modelo
     * @return
     */
    public static TableModel constructTable(Map<String, Map<String, String>> reacBoxExtraInfo, IndexedHashMap<String, Reaction> reactionsHashMap, Project project) {

		/*
		 * Carrega TableModel configurada para não poder ser editada
		 * e conter apenas as colunas da extra info que for passada
		 * e a colunas base de uma reacão ( id, nome,
		 * lowerbound, upperbound, type)
		 */
        DefaultTableModel tableModel = new DefaultTableModel() {
            private static final long serialVersionUID = 1L;

            @Override
            public boolean isCellEditable(int rowIndex, int vColIndex) {
                return false;
            }

            // Column class follows the first row's value; the bound columns take their numeric
            // type, and an empty table or a null there falls back to String.
            @Override
            public Class getColumnClass(int c) {
                Object o = getRowCount() > 0 ? getValueAt(0, c) : null;
                Class ret = String.class;
                if (o != null)
                    ret = o.getClass();
                return ret;
            }
        };

		/*
		 * Carrega mapa com toda a extra info associada do modelo para as reações
		 *
		 */
        IndexedHashMap<String, Map<String, String>> reactionsExtraInfo = new IndexedHashMap<String, Map<String, String>>();
        if(reacBoxExtraInfo!=null) {
            reactionsExtraInfo.putAll(reacBoxExtraInfo);

        }

        /*
         * Verifica se alguma das reações internas do container contém EC Number ou não.
         */
        boolean hasECNumber = project.getContainer().internalReactionsHaveECNumber();

        /*
         * Verifica se alguma das reações internas do container contém Pathway ou não.
         */
        boolean hasPathway = project.getContainer().internalReactionsHavePathway();


		/*
		 * Variavel int utilizada como indice a comparar com o valor fixo 5
		 * de forma a verificar se foi preenchida com informacao relativa as
		 * reacoes do mapa de extra info do reaction box. Como são reações internas
		 * será adicionada a colunaECNumber, tendo em conta que aparecerá sempre até ao
		 * final.
		 */
        int indexes;
        // Column count is 5 fixed, plus the extra-info keys, plus one per optional column; e.g. EC
        // and Pathway present with three keys give 5 + 2 + 3 = 10 columns, with the extras at 7 to
        // 9.
        if(reacBoxExtraInfo!=null)
            indexes = reactionsExtraInfo.size()+5;
        else
            indexes = 5;

        // Both flags come from the container's internal reactions as a whole, not from the rows in
        // this map, so a column can appear with every cell empty.
        if(hasECNumber){
            indexes++;
        }
        if(hasPathway){
            indexes++;
        }

		/*
		 * Variavel que irá conter a informação relativa ao cabeçalho
		 * na tabela do ReactionsInternalView
		 */
        int offset = 0; // contem colunas extra
        String[] columnIdentifiers = new String[indexes];

		/*
		 * Variavel que ira ser incrementada para onde tera de ser colocada cada nova coluna
		 * no ColumIdentifier
		 */

        columnIdentifiers[0] = "Reaction Id";
        columnIdentifiers[1] = "Reaction Name";
        columnIdentifiers[2] = "Lower Bound";
        columnIdentifiers[3] = "Upper Bound";
        columnIdentifiers[4] = "Type";

        if(hasECNumber){
            columnIdentifiers[5+offset] = "EC Number";
            offset++;
        }
        // Pathway always comes after EC Number when both exist. The row code fills them in the
        // same order, and changing one order without the other misaligns the cells.
        if(hasPathway){
            columnIdentifiers[5+offset] = "Pathway";
            offset++;
        }

		/*
		 * Adiccionar a informação restante a carregar na tabela, tendo em conta
		 * que do 5 valor fixo (representando já 5 colunas existentes que
		 * serão sempre carregadas).
		 * Caso não seja encontrada informação a posição
		 * manter-se-á a nula. Apenas será preenchida
		 * caso tenha sido encontrada alguma informação no reactions box relativo
		 * a reacoes
		 */


        if(reacBoxExtraInfo!=null)
            for (int i = 5+offset; i < reactionsExtraInfo.size()+5+offset; i++)
                columnIdentifiers[i] = reactionsExtraInfo.getKeyAt(i - (5+offset));



		/*
		 * Definir nome das colunas
		 */
        tableModel.setColumnIdentifiers(columnIdentifiers);


		/*
		 * Colocar na tabela os conteúdos de acordo com as colunas no ColumnIdentifier
		 */


        for(int i=0; i<reactionsHashMap.size(); i++) {
            Reaction reaction = reactionsHashMap.getValueAt(i);

            // DRAIN reactions belong to the external view; skipping them means the row count can
            // be below the map size.
            if(!reaction.getType().equals(ReactionType.DRAIN)){
                Object row[] = new Object[indexes];
                // The header code left offset at the number of optional columns; it restarts at 0
                // so each row's optional cells and extras land under their headers.
                offset = 0;

                row[0] = reaction.getId();
                row[1] = reaction.getName();
                row[2] = reaction.getConstraints().getLowerLimit();
                row[3] = reaction.getConstraints().getUpperLimit();
                row[4] = reaction.getType().toString();




                if(hasECNumber){
                    // Assumes every listed reaction id exists in the project's container.
                    row[5+offset] = project.getContainer().getReaction((String) row[0]).getEc_number();
                    offset++;
                }
                if(hasPathway){
                    // The Pathway column shows the subsystem of the container's reaction.
                    row[5+offset] = project.getContainer().getReaction((String) row[0]).getSubsystem();
                    offset++;
                }


			/*
			 * Carregar dados extra
			 */
                if(reacBoxExtraInfo!=null)
                    for (int j = 5+offset; j < reactionsExtraInfo.size()+5+offset; j++) {
                        // Cells are looked up by header, then by reaction id; an id without an
                        // entry leaves the cell null.
                        row[j] = reactionsExtraInfo.get(columnIdentifiers[j]).get(row[0]);
                    }
                tableModel.addRow(row);
            }

        }
        return tableModel;

    }

    /**
     * Igual ao método anterior, mas obtém os dados das reações internas
     * a partir do container indicado.
     *
     * @param reacBoxExtraInfo - mapa extra info que foi preenchido (vazio ou não)
     * @param reactionsHashMap - mapa das reações contidas no modelo
     * @param container - container com referencia para todos os mapas do modelo
     * @return
     */
    public static TableModel constructTable(Map<String, Map<String, String>> reacBoxExtraInfo,
                                            IndexedHashMap<String, Reaction> reactionsHashMap,
                                            Container container) {

        /*
         * Carrega TableModel configurada para não poder ser editada
         * e conter apenas as colunas da extra info que for passada
         * e a colunas base de uma reacão ( id, nome,
         * lowerbound, upperbound, type)
         */
        DefaultTableModel tableModel = new DefaultTableModel() {
            private static final long serialVersionUID = 1L;

            @Override
            public boolean isCellEditable(int rowIndex, int vColIndex) {
                return false;
            }

            @Override
            public Class getColumnClass(int c) {
                Object o = getRowCount() > 0 ? getValueAt(0, c) : null;
                Class ret = String.class;
                if (o != null)
                    ret = o.getClass();
                return ret;
            }
        };

		/*
		 * Carrega mapa com toda a extra info associada do modelo para as reações
		 *
		 */
        IndexedHashMap<String, Map<String, String>> reactionsExtraInfo = new IndexedHashMap<String, Map<String, String>>();
        // Same layout as the Project overload, but the flags and the EC and subsystem values come
        // from the given container. Keep the two in step so both tables show the same columns.
        if(reacBoxExtraInfo!=null) {
            reactionsExtraInfo.putAll(reacBoxExtraInfo);

        }

        /*
         * Verifica se alguma das reações internas do container contém EC Number ou não.
         */
        boolean hasECNumber = container.internalReactionsHaveECNumber();

        /*
         * Verifica se alguma das reações internas do container contém Pathway ou não.
         */
        boolean hasPathway = container.internalReactionsHavePathway();


		/*
		 * Variavel int utilizada como indice a comparar com o valor fixo 5
		 * de forma a verificar se foi preenchida com informacao relativa as
		 * reacoes do mapa de extra info do reaction box. Como são reações internas
		 * será adicionada a colunaECNumber, tendo em conta que aparecerá sempre até ao
		 * final.
		 */
        int indexes;
        if(reacBoxExtraInfo!=null)
            indexes = reactionsExtraInfo.size()+5;
        else
            indexes = 5;
        // Same count as above; e.g. EC present, no pathway and no extra info give 5 + 1 = 6
        // columns.
        if(hasECNumber){
            indexes++;
        }
        if(hasPathway){
            indexes++;
        }

		/*
		 * Variavel que irá conter a informação relativa ao cabeçalho
		 * na tabela do ReactionsInternalView
		 */
        int offset = 0; // contem colunas extra
        String[] columnIdentifiers = new String[indexes];

		/*
		 * Variavel que ira ser incrementada para onde tera de ser colocada cada nova coluna
		 * no ColumIdentifier
		 */

        columnIdentifiers[0] = "Reaction Id";
        columnIdentifiers[1] = "Reaction Name";
        columnIdentifiers[2] = "Lower Bound";
        columnIdentifiers[3] = "Upper Bound";
        columnIdentifiers[4] = "Type";

        if(hasECNumber){
            columnIdentifiers[5+offset] = "EC Number";
            offset++;
        }
        if(hasPathway){
            columnIdentifiers[5+offset] = "Pathway";
            offset++;
        }

		/*
		 * Adiccionar a informação restante a carregar na tabela, tendo em conta
		 * que do 5 valor fixo (representando já 5 colunas existentes que
		 * serão sempre carregadas).
		 * Caso não seja encontrada informação a posição
		 * manter-se-á a nula. Apenas será preenchida
		 * caso tenha sido encontrada alguma informação no reactions box relativo
		 * a reacoes
		 */


        if(reacBoxExtraInfo!=null)
            for (int i = 5+offset; i < reactionsExtraInfo.size()+5+offset; i++)
                columnIdentifiers[i] = reactionsExtraInfo.getKeyAt(i - (5+offset));



		/*
		 * Definir nome das colunas
		 */
        tableModel.setColumnIdentifiers(columnIdentifiers);


		/*
		 * Colocar na tabela os conteúdos de acordo com as colunas no ColumnIdentifier
		 */


        for(int i=0; i<reactionsHashMap.size(); i++) {
            Reaction reaction = reactionsHashMap.getValueAt(i);

            if(!reaction.getType().equals(ReactionType.DRAIN)){
                Object row[] = new Object[indexes];
                // offset restarts at 0 for each row, as in the other overload.
                offset = 0;

                row[0] = reaction.getId();
                row[1] = reaction.getName();
                row[2] = reaction.getConstraints().getLowerLimit();
                row[3] = reaction.getConstraints().getUpperLimit();
                row[4] = reaction.getType().toString();

                if(hasECNumber){
                    // Assumes every listed reaction id exists in the given container.
                    row[5+offset] = container.getReaction((String) row[0]).getEc_number();
                    offset++;
                }
                if(hasPathway){
                    row[5+offset] = container.getReaction((String) row[0]).getSubsystem();
                    offset++;
                }


			/*
			 * Carregar dados extra
			 */
                if(reacBoxExtraInfo!=null)
                    for (int j = 5+offset; j < reactionsExtraInfo.size()+5+offset; j++) {

                        row[j] = reactionsExtraInfo.get(columnIdentifiers[j]).get(row[0]);
                    }
                tableModel.addRow(row);
            }

        }
        return tableModel;

    }

}
