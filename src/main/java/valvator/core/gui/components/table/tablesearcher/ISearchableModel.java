package valvator.core.gui.components.table.tablesearcher;

import javax.swing.JPopupMenu;
import javax.swing.JTable;

/**
 * A searchable table that offers a popup menu on its cells.
 */
public interface ISearchableModel {

	/**
	 * @return the popup menu shown over the table
	 */
	JPopupMenu getPopupMenu();

	/**
	 * @param m the popup menu to show over the table
	 */
	void setPopupMenu(JPopupMenu m);

	/**
	 * @return the table being searched
	 */
	JTable getTableSearch();
}
