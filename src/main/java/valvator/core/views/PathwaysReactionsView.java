package valvator.core.views;

import container.Container;

import java.awt.event.ItemEvent;
import java.util.Map;

import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

import metabolic.model.components.Reaction;
import metabolic.model.exceptions.InvalidSteadyStateModelException;
import metabolic.model.steadystatemodel.SteadyStateModel;

import valvator.core.datatypes.model.PathwaysBox;
import valvator.core.gui.genericpanel.tablesearcher.ComboTableSearchPanel;
import valvator.core.gui.genericpanel.tablesearcher.LinkableTableSearchPanel;

import utilities.datastructures.map.indexedhashmap.IndexedHashMap;

/**
 * Combo-driven view listing the reactions of the chosen pathway, with five fixed columns, an
 * optional EC Number column and one column per extra-info key.
 */
public class PathwaysReactionsView extends ComboTableSearchPanel {

    private static final long serialVersionUID = 1L;
    private PathwaysBox pathwaysBox;

    //--------------------------------------------------------------------------------
    /***
     * Construtor que inclui chamada ao construtor de ComboTableSearchPanel
     *
     * @param pathwaysBox
     */
    public PathwaysReactionsView ( PathwaysBox pathwaysBox ) {
        super("Reactions",
                "conf/searchengines/reactions.xml", pathwaysBox.getOwnerProject().getContainer(), pathwaysBox.getOwnerProject().getContainer().getPathwaysIDs());

        // constructTable reads this field for the reaction-name fallback, so it must be set before
        // initGUI and before any table is built.
        this.pathwaysBox = pathwaysBox;

        // The no-pathway entry and its reaction list are registered only when some reaction has no
        // pathway.
        if(super.container.hasReactionsWithoutPathway()) {
            super.addItemList(Container.NOPATHWAY);
            super.setReactionsWithoutPathway(super.container.getReactionsWithoutPathway());
        }

        initGUI();
    }


    @Override
    public void itemStateChanged(ItemEvent e) {
        String pathway = (String) e.getItem();

        // Only SELECTED events rebuild; the DESELECTED event for the previous item is ignored so
        // each change builds the table once.
        if (e.getStateChange() == ItemEvent.SELECTED) {
            updateTable(pathway);
        }
    }

    //--------------------------------------------------------------------------------
    /***
     * Método responsável por preencher a InternalTable que contém a
     * informação relativa ás reações quando se seleciona um pathway
     */
    @Override
    public void updateTable( String pathway ) {

        try {
            ((LinkableTableSearchPanel) jPanel1).setModel(constructTable(getReactionsExtraInfoByPathway(pathway),
                    getReactionsByPathway(pathway,true), super.container));

        } catch (InvalidSteadyStateModelException e) {

            e.printStackTrace();
            ((LinkableTableSearchPanel) jPanel1).setModel(new DefaultTableModel());

        }catch (Exception e) {

            e.printStackTrace();
            ((LinkableTableSearchPanel) jPanel1).setModel(new DefaultTableModel());

        }
    }




    //--------------------------------------------------------------------------------
    /***
     * Programa principal que monta tabela da GUI com as propriedades das reações
     * pertencentes a um determinado pathway.
     *
     * Retorna o TableModel preenchido com os valores
     * de acordo com as colunas correspondentes ao header e de acordo com os
     * valores das reações.
     *
     * @param reacExtraInfo
     * @param reactionsHashMap
     * @param container
     * @return
     */
    public TableModel constructTable(Map<String, Map<String, String>> reacExtraInfo,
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

            // The column class follows the first row's value, so the bound columns render and sort
            // by their numeric type; a null in row 0, such as a missing EC number, falls back to
            // String.
            @Override
            public Class getColumnClass(int c) {
                Object o = getValueAt(0, c);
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
        if(reacExtraInfo!=null) {
            reactionsExtraInfo.putAll(reacExtraInfo);

        }

        /*
         * Verifica se alguma das reações da reactionsHashMap, contém EC Number ou não.
         */
        boolean hasECNumber = reactionsHaveECNumber(reactionsHashMap);

		/*
		 * Variavel int utilizada como indice a comparar com o valor fixo 5
		 * de forma a verificar se foi preenchida com informacao relativa as
		 * reacoes do mapa de extra info do pathway box.
		 */
        int indexes;
        if(reacExtraInfo!=null) {

            indexes = reactionsExtraInfo.size()+5;
        }
        else {

            indexes = 5;
        }

        // EC Number is added only if some reaction of this pathway carries one; e.g. EC present
        // and two extra keys give 5 + 1 + 2 = 8 columns, with the extras at 6 and 7.
        if(hasECNumber){
            indexes++;
        }

		/*
		 * Variavel que irá conter a informação relativa ao cabeçalho
		 * na tabela do PathwaysReactionsView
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
            // offset now counts the optional columns before the extra-info block and shifts every
            // extra index by that amount.
            offset++;
        }


		/*
		 * Adicionar a informação restante a carregar na tabela, tendo em conta
		 * que do 5 valor fixo. Caso não seja encontrada informação a posição
		 * manter-se-á a nula. Apenas será preenchida
		 * caso tenha sido encontrada alguma informação no pathway box relativo
		 * a reacoes
		 */

        if(reacExtraInfo!=null)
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

            Object row[] = new Object[indexes];
            // The header code left offset at 1 when EC is present; it restarts at 0 so each row
            // puts its EC cell at index 5 and its extras under their headers.
            offset = 0;
            row[0] = reaction.getId();
            row[1] = reaction.getName();
            if(row[1] == null) {

                // A reaction without its own name takes the name of the same id in the project's
                // steady-state model.
                SteadyStateModel m = this.pathwaysBox.getOwnerProject().getModelBox().getModel();
                row[1] = m.getReaction(reaction.getId()).getName();

            }
            row[2] = reaction.getConstraints().getLowerLimit();
            row[3] = reaction.getConstraints().getUpperLimit();
            row[4] = reaction.getType().toString();

            if(hasECNumber){
                // Assumes every listed reaction id exists in the container.
                row[5+offset] = container.getReaction((String) row[0]).getEc_number();
                offset++;
            }


			/*
			 * Carregar dados extra
			 */
            if(reacExtraInfo!=null) {

                for (int j = 5+offset; j < reactionsExtraInfo.size()+5+offset; j++) {

                    // Cells are looked up by header, then by reaction id; an id without an entry
                    // leaves the cell null.
                    row[j] = reactionsExtraInfo.get(columnIdentifiers[j]).get(row[0]);

                }
            }

            tableModel.addRow(row);

        }

        return tableModel;

    }


}
