package valvator.core.views;

import java.util.Map;

import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

import metabolic.model.components.Reaction;
import metabolic.model.components.enums.ReactionType;

import valvator.core.datatypes.model.ReactionsBox;
import valvator.core.gui.genericpanel.tablesearcher.LinkableTableSearchPanel;

import utilities.datastructures.map.indexedhashmap.IndexedHashMap;

/**
 * Lists only the DRAIN reactions of the reactions box, with id, name, both bounds and one column
 * per extra-info key.
 */
public class ReactionsExternalView extends LinkableTableSearchPanel {

    private static final long serialVersionUID = 1L;
    private ReactionsBox reactionsBox;

    //--------------------------------------------------------------------------------
    /***
     * Construtor que recebe o reactions box para obter o mapa de extraInfo do reactions box,
     * o project para obter o container atual, e chama construtor do LinkableTableSearchPanel
     * para desenhar a tabela filtrada consoante os reactionType externos.
     *
     *
     * @param reactionsBox
     */
    public ReactionsExternalView( ReactionsBox reactionsBox ) {
        super("Drains", "conf/searchengines/reactions.xml", reactionsBox.getOwnerProject().getContainer());
        this.reactionsBox = reactionsBox;
        // The table is built once here from the box's reactions and extra info.
        TableModel tableModel = constructTable(reactionsBox.getReactionsExtraInfo(), reactionsBox.getReactions());
        setModel(tableModel);
    }



    /***
     * Método usado para construir o modelo que faz render à tabela desenhada consoante
     * o tipo de reações que a mesma contém - no caso deste método os reactionType são
     * externos (DRAIN).
     *
     * Retorna o TableModel preenchido com os valores
     * de acordo com as colunas correspondentes ao header e de acordo com os
     * valores das reações.
     *
     *
     * @param reacBoxExtraInfo - mapa extra info que foi preenchido (vazio ou não)
     * @param reactionsHashMap - mapa das reações contidas no modelo
     * @return
     */
    public static TableModel constructTable(Map<String, Map<String, String>> reacBoxExtraInfo,
                                            IndexedHashMap<String, Reaction> reactionsHashMap) {

        /*
         * Carrega TableModel configurada para não poder ser editada
         * e conter apenas as colunas da extra info que for passada
         * e a colunas base de uma reacão ( id, nome,
         * lowerbound, upperbound)
         */

        DefaultTableModel fluxBoundsTableModel = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int rowIndex, int vColIndex) {
                return false;
            }

            // Column class comes from the first row's value; the bound columns take their numeric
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
		 * Variavel int utilizada como indice a comparar com o valor fixo 4
		 * de forma a verificar se foi preenchida com informacao relativa as
		 * reacoes do mapa de extra info do reaction box.
		 */
        int indexes;
        // Four fixed columns and no Type column, since every row is a drain; e.g. three extra keys
        // give 4 + 3 = 7 columns.
        if(reacBoxExtraInfo!=null)
            indexes = reactionsExtraInfo.size()+4;
        else
            indexes = 4;

		/*
		 * Variavel que irá conter a informação relativa ao cabeçalho
		 * na tabela do ReactionsExternalView
		 */
        String[] columnIdentifiers = new String[indexes];

        columnIdentifiers[0] = "Reaction Id";


        columnIdentifiers[2] = "Lower Bound";
        columnIdentifiers[3] = "Upper Bound";

        // Header slots are fixed by index, so the order of these assignments does not matter.
        columnIdentifiers[1] = "Reaction Name";


		/*
		 * Adiccionar a informação restante a carregar na tabela, tendo em conta
		 * que do 4 valor fixo (representando já 4 colunas existentes).
		 * Caso não seja encontrada informação a posição
		 * manter-se-á a nula. Apenas será preenchida
		 * caso tenha sido encontrada alguma informação no reactions box relativo
		 * a reacoes
		 */


        if(reacBoxExtraInfo!=null)
            for (int i = 4; i < reactionsExtraInfo.size()+4; i++)
                columnIdentifiers[i] = reactionsExtraInfo.getKeyAt(i - 4);



		/*
		 * Definir nome das colunas
		 */
        fluxBoundsTableModel.setColumnIdentifiers(columnIdentifiers);


		/*
		 * Colocar na tabela os conteúdos de acordo com as colunas no ColumnIdentifier
		 */


        for(int i=0; i<reactionsHashMap.size(); i++) {
            Reaction reaction = reactionsHashMap.getValueAt(i);

            // Reactions of any other type are skipped, so the row count can be below the map size.
            if(reaction.getType().equals(ReactionType.DRAIN)){
                Object row[] = new Object[indexes];

                row[0] = reaction.getId();
                System.out.println(row[0]);

                row[1] = reaction.getName();
                row[2] = reaction.getConstraints().getLowerLimit(); System.out.println(row[2]);
                row[3] = reaction.getConstraints().getUpperLimit(); System.out.println(row[3] +"\n");



			/*
			 * Carregar dados extra
			 */
                if(reacBoxExtraInfo!=null)
                    for (int j = 4; j < reactionsExtraInfo.size()+4; j++) {
                        // Cells are looked up by header, then by reaction id; an id without an
                        // entry leaves the cell null.
                        row[j] = reactionsExtraInfo.get(columnIdentifiers[j]).get(row[0]);
                    }
                fluxBoundsTableModel.addRow(row);
            }

        }
        return fluxBoundsTableModel;

    }

}
