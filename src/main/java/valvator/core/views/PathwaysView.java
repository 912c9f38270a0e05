package valvator.core.views;

import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

import metabolic.model.components.Pathway;

import valvator.core.datatypes.model.PathwaysBox;
import valvator.core.gui.genericpanel.tablesearcher.LinkableTableSearchPanel;

import utilities.datastructures.map.indexedhashmap.IndexedHashMap;

/**
 * Single-column list of the pathway ids held by the pathways box, built once in the constructor.
 */
public class PathwaysView extends LinkableTableSearchPanel  {

    private static final long serialVersionUID = 1L;
    private PathwaysBox pathwaysBox;

    //--------------------------------------------------------------------------------
    /***
     * Construtor que inclui chamada ao construtor de LinkableTableSearchPanel
     *
     * @param pathwaysBox
     */
    public PathwaysView(PathwaysBox pathwaysBox) {
        super("Pathways", "conf/searchengines/pathways.xml",
                pathwaysBox.getOwnerProject().getContainer());
        this.pathwaysBox = pathwaysBox;
        // The model reflects the box's pathways at construction; nothing here rebuilds it
        // afterwards.
        TableModel tableModel = constructTable();
        setModel(tableModel);
    }

    //--------------------------------------------------------------------------------
    /***
     * Programa principal que monta tabela da GUI com os pathways
     * do pathways box.
     *
     * Retorna o TableModel preenchido com os valores
     * de acordo com as colunas correspondentes ao header e de acordo com os
     * identificadores dos pathways.
     *
     * @return
     */
    private TableModel constructTable() {

		/*
		 * Carrega TableModel configurada para não poder ser editada
		 */
        DefaultTableModel tableModel = new DefaultTableModel() {
            private static final long serialVersionUID = 1L;

            @Override
            public boolean isCellEditable(int rowIndex, int vColIndex) {
                return false;
            }

            // The column class is taken from the first row's value, so the single column takes the
            // runtime type of the pathway id; an empty table falls back to String.
            @Override
            public Class getColumnClass(int c) {
                return getRowCount() > 0 ? getValueAt(0, c).getClass() : String.class;
            }
        };

		/*
		 * Carrega mapa
		 *
		 */
        IndexedHashMap<String, Pathway> pathwaysHashMap = pathwaysBox.getPathways();

		/*
		 * Variavel que irá conter a informação relativa ao cabeçalho
		 * na tabela do PathwaysView
		 */
        String[] columnIdentifiers = new String[1];

        columnIdentifiers[0] = "Pathway";

		/*
		 * Definir nome das colunas
		 */
        tableModel.setColumnIdentifiers(columnIdentifiers);

		/*
		 * Colocar na tabela os conteúdos de acordo com as colunas no ColumnIdentifier
		 */


        for(int i=0; i<pathwaysHashMap.size(); i++) {

            // Rows follow the map's index order.
            Pathway pathway = pathwaysHashMap.getValueAt(i);

            Object row[] = new Object[1];
            row[0] = pathway.getId();

            tableModel.addRow(row);

        }

        return tableModel;
    }

}
