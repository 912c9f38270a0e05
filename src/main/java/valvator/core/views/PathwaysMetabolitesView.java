package valvator.core.views;

import container.Container;

import java.awt.event.ItemEvent;
import java.util.Map;

import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

import metabolic.model.components.Compartment;
import metabolic.model.components.Metabolite;
import metabolic.model.exceptions.InvalidSteadyStateModelException;

import valvator.core.datatypes.model.PathwaysBox;
import valvator.core.gui.genericpanel.tablesearcher.ComboTableSearchPanel;
import valvator.core.gui.genericpanel.tablesearcher.LinkableTableSearchPanel;

import utilities.datastructures.map.indexedhashmap.IndexedHashMap;

/**
 * Combo-driven view: picking a pathway in the combo rebuilds the table with that pathway's
 * metabolites, one row per non-boundary metabolite.
 */
public class PathwaysMetabolitesView extends ComboTableSearchPanel {


    private static final long serialVersionUID = 1L;
    private PathwaysBox pathwaysBox;

    //--------------------------------------------------------------------------------
    /***
     * Construtor que inclui chamada ao construtor de ComboTableSearchPanel
     *
     * @param pathwaysBox
     */
    public PathwaysMetabolitesView ( PathwaysBox pathwaysBox ) {
        super("Metabolites",
                "conf/searchengines/metabolites.xml",  pathwaysBox.getOwnerProject().getContainer(), pathwaysBox.getOwnerProject().getContainer().getPathwaysIDs());

        // The no-pathway entry is offered only when at least one metabolite lacks a pathway, so
        // selecting it always has something to list.
        if(super.container.getMetabolitesWithoutPathway().size()>0)
            super.addItemList(Container.NOPATHWAY);
        initGUI();
    }

    @Override
    public void itemStateChanged(ItemEvent e) {
        String pathway = (String) e.getItem();

        // A selection change fires a DESELECTED event for the old item and a SELECTED one for the
        // new; acting only on SELECTED rebuilds the table once per change.
        if (e.getStateChange() == ItemEvent.SELECTED) {
            try {
                updateTable(pathway);
            } catch (Exception e1) {
                e1.printStackTrace();
            }

        }
    }



    //--------------------------------------------------------------------------------
    /***
     * Método responsável por preencher a InternalTable que contém a
     * informação relativa aos metabolitos quando se seleciona um pathway
     */
    @Override
    public void updateTable(String pathway) {

        // Any failure here is printed and empties the table, so no other pathway's rows stay.
        try {
            ((LinkableTableSearchPanel) jPanel1).setModel(constructTable(getMetabolitesExtraInfoByPathway(pathway),
                    getMetabolitesByPathway(pathway)));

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
     * Programa principal que monta tabela da GUI com as propriedades dos metabolitos
     * pertencentes a um determinado pathway
     *
     * @param metExtraInfo
     * @param metabolitesHashMap
     * @return
     */
    public TableModel constructTable(
            Map<String, Map<String, String>> metExtraInfo,
            IndexedHashMap<String, Metabolite> metabolitesHashMap) {

		/*
		 * Carrega TableModel configurada para não poder ser editada
		 * e conter apenas as colunas da extra info que for passada
		 * e a colunas base de um metabolito ( id, nome e compartimento )
		 */
        DefaultTableModel tableModel = new DefaultTableModel() {
            private static final long serialVersionUID = 1L;

            @Override
            public boolean isCellEditable(int rowIndex, int vColIndex) {
                return false;
            }
        };

		/*
		 * Carrega mapa com toda a extra info associada do modelo
		 */
        IndexedHashMap<String, Map<String, String>> metabolitesExtraInfo = new IndexedHashMap<String, Map<String, String>>();
        if(metExtraInfo!=null)
            metabolitesExtraInfo.putAll(metExtraInfo);

		/*
		 * Variavel int utilizada como indice a comparar com o valor fixo 3
		 * de forma a verificar se foi preenchida com informacao relativa aos
		 * metabolitos do mapa de extra info do pathway box.
		 */
        int indexes;
        // Three fixed columns plus one per extra-info key; e.g. two keys give 3 + 2 = 5 columns.
        if(metExtraInfo!=null)
            indexes = metabolitesExtraInfo.size()+3;
        else
            indexes = 3;

		/*
		 * Variavel que irá conter a informação relativa ao cabeçalho
		 * na tabela do MetaboliteView
		 */

        String[] columnIdentifiers = new String[indexes];

        columnIdentifiers[0] = "Metabolite ID";
        columnIdentifiers[1] = "Metabolite Name";
        columnIdentifiers[2] = "Compartment Name";

		/*
		 * Adiccionar a informação restante a carregar na tabela, tendo em conta
		 * que do 3 valor fixo. Caso não seja encontrada informação a posição
		 * manter-se-á a nula. Apenas será preenchida
		 * caso tenha sido encontrada alguma informação no pathway box relativo
		 * a metabolitos
		 */
        if(metExtraInfo!=null)
            for (int i = 3; i < metabolitesExtraInfo.size()+3; i++)
            {
                // Header i takes the key at position i - 3, so the extra columns follow the
                // positional order of the copied map.
                columnIdentifiers[i] = metabolitesExtraInfo.getKeyAt(i-3);
            }

		/*
		 * Definir nome das colunas
		 */
        tableModel.setColumnIdentifiers(columnIdentifiers);


		/*
		 * Colocar na tabela os conteúdos, ignorando os metabolitos que sejam
		 * BoundaryCondition, de acordo com as colunas no ColumnIdentifier
		 */

        for(int i=0; i<metabolitesHashMap.size(); i++) {

            // Boundary-condition metabolites get no row, so the row count can be lower than the
            // map size.
            Metabolite metabolite = metabolitesHashMap.getValueAt(i);

            /* Ignora BoundaryCondition */
            if(!metabolite.isBoundaryCondition()){

                String[] row = new String[indexes];
                row[0] = metabolite.getId();
                row[1] = metabolite.getName();
                // A null name is shown as an empty string, while a missing compartment leaves
                // column 2 null.
                if(row[1] == null)
                    row[1] = "";

                Compartment compartment = metabolite.getCompartment();
                if(compartment != null)
                    row[2] = metabolite.getCompartment().getId();

				/*
				 * Carregar dados extra
				 */
                if(metExtraInfo!=null)
                    for (int j = 3; j < metabolitesExtraInfo.size()+3; j++) {
                        // Extra info is keyed first by column header, then by metabolite id; an id
                        // with no entry under that header leaves the cell null.
                        row[j] = metabolitesExtraInfo.get(columnIdentifiers[j]).get(row[0]);
                    }

                tableModel.addRow(row);

            }

        }

        return tableModel;
    }
}
