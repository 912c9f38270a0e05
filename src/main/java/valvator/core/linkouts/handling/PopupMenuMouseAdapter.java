/*
 * Listens on a table and its header for the platform's popup trigger, fills the shared popup menu
 * of the ISearchableModel with the link-outs of the clicked column, and shows it. Each item
 * carries its finished URL as its action command. This same object, as the items' ActionListener,
 * opens that URL. mapInfo lets a cell's text be swapped for another term before the URL is built.
 */
package valvator.core.linkouts.handling;

import container.Container;

import java.awt.Desktop;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.util.Map;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;

import valvator.core.gui.components.table.tablesearcher.ISearchableModel;
import valvator.core.linkouts.handling.DefinitionLinkableMenu.Link;

/**
 * Shows the link-outs of the clicked column for the clicked cell, or, over the header, for the
 * selected row; choosing one opens it in the system browser.
 */
public class PopupMenuMouseAdapter extends MouseAdapter implements ActionListener {

	private ISearchableModel searchable;
	private DefinitionLinkableMenu definitionLinkable;
	/**
	 * May be null; then the term is always the cell's own text.
	 */
	private Map<String, String> mapInfo;

	/**
	 * @param searchable the table and its popup menu
	 * @param definitionLinkable the view's link-outs
	 * @param container the model the table shows; the links need only the cells' text
	 * @param mapInfo cell text -> term to look up instead, or null
	 */
	public PopupMenuMouseAdapter(ISearchableModel searchable, DefinitionLinkableMenu definitionLinkable, Container container, Map<String, String> mapInfo) {
		this.searchable = searchable;
		this.definitionLinkable = definitionLinkable;
		this.mapInfo = mapInfo;
	}

	@Override
	public void mousePressed(MouseEvent e) {
		// Both press and release call showPopup because platforms differ in which one reports
		// isPopupTrigger. The check inside lets only the trigger through.
		showPopup(e);
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		showPopup(e);
	}

	/**
	 * Over a cell, selects its row; over the header, takes the selected row, and does nothing
	 * when none is.
	 */
	private void showPopup(MouseEvent e) {
		if (!e.isPopupTrigger())
			return;
		JTable table = searchable.getTableSearch();
		int row;
		int column = table.columnAtPoint(e.getPoint());
		// Over the header a point has no row, so the selected row is used. With no selection it is
		// -1 and nothing is shown.
		if (e.getSource() == table.getTableHeader())
			row = table.getSelectedRow();
		else {
			row = table.rowAtPoint(e.getPoint());
			// Right-clicking a cell selects its row first, so the row the menu acts on is
			// highlighted. Outside any row, rowAtPoint gives -1.
			if (row >= 0)
				table.setRowSelectionInterval(row, row);
		}
		// An empty menu is never shown. fillPopupMenu returns 0 for a null cell or for a column
		// without links.
		if (row >= 0 && column >= 0 && fillPopupMenu(row, column) > 0)
			searchable.getPopupMenu().show(e.getComponent(), e.getX(), e.getY());
	}

	/**
	 * Clears the popup menu and adds one item per link of the column, for the cell's term: its
	 * text, or the value mapInfo holds for that text.
	 * @param row the view row
	 * @param column the view column
	 * @return the number of items added
	 */
	public int fillPopupMenu(int row, int column) {
		JTable table = searchable.getTableSearch();
		JPopupMenu menu = searchable.getPopupMenu();
		// Cleared first, so items from an earlier cell never remain, even when this call adds
		// none.
		menu.removeAll();
		Object value = table.getValueAt(row, column);
		if (value == null)
			return 0;
		String term = value.toString();
		// In the test, cell "HEX1" with mapInfo {HEX1 -> "R_HEX 1"} puts "R_HEX 1" in both the
		// item label and the URL.
		if (mapInfo != null && mapInfo.containsKey(term))
			term = mapInfo.get(term);
		try {
			// Links are looked up by the view column's header name, so moved columns still get
			// their own links.
			for (Link link : definitionLinkable.getLinks(table.getColumnName(column))) {
				JMenuItem item = new JMenuItem(link.getName() + ": " + term);
				// The encoded URL travels in the action command, so actionPerformed needs no
				// record of which item was chosen.
				item.setActionCommand(link.getUrl(term));
				item.addActionListener(this);
				menu.add(item);
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// Counts the menu's components. Since the menu was emptied above, this is the number of
		// items just added.
		return menu.getComponentCount();
	}

	/**
	 * Opens the chosen item's URL in the system browser.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		try {
			// Any failure, such as a command that is not a valid URI or a desktop without browse
			// support, is printed, and the click does nothing more.
			Desktop.getDesktop().browse(new URI(e.getActionCommand()));
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}
}
