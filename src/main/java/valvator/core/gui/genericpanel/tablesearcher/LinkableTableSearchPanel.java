/*
 * Table search panel whose main table and popup menu are reachable through ISearchableModel, with
 * a titled border. Right after the parent panel is built, a PopupMenuMouseAdapter made from the
 * link definition, container and optional info map is attached to the table body and its header.
 */
package valvator.core.gui.genericpanel.tablesearcher;

import container.Container;

import java.awt.event.MouseListener;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.border.TitledBorder;

import valvator.core.gui.components.table.tablesearcher.ISearchableModel;
import valvator.core.linkouts.handling.DefinitionLinkableMenu;
import valvator.core.linkouts.handling.PopupMenuMouseAdapter;

public class LinkableTableSearchPanel extends TableSearchPanel implements ISearchableModel{

	private static final long serialVersionUID = 1L;
	
	private JPopupMenu popupMenu;
	private Container container;
        private Map<String,String> mapInfo;
	
	public LinkableTableSearchPanel(String title, String filePath, Container container) {
		// Builds the link definition from the file path, with no info map and saving on.
		this(title, new DefinitionLinkableMenu(filePath), container,null,true);
	}
        public LinkableTableSearchPanel(String title, DefinitionLinkableMenu def, Container container,Map<String,String> mapInfo) {
		this(title, def, container,mapInfo,true);
	}
	public LinkableTableSearchPanel(String title, DefinitionLinkableMenu def, Container container,Map<String,String> mapInfo, Boolean isSave) {
		super(isSave);
		// Container and mapInfo must be set before initLinkDefenitions, which hands both to the
		// mouse adapter.
		this.container = container;
                this.mapInfo=mapInfo;
		initLinkDefenitions(def);
		this.setBorder(BorderFactory.createTitledBorder(null,title,TitledBorder.LEADING,TitledBorder.BELOW_TOP));
	}

	@Override
	public JPopupMenu getPopupMenu() {
		return popupMenu;
	}

	@Override
	public void setPopupMenu(JPopupMenu m) {
		popupMenu=m;		
		
	}

	@Override
	public JTable getTableSearch() {
		return getMainTable();
	}

	/**
	 * Each call replaces the popup menu with a new empty one and adds another listener to the
	 * table and header.
	 */
	public void initLinkDefenitions(DefinitionLinkableMenu definitionLinkable){
		popupMenu = new JPopupMenu();
		MouseListener popupListener = new PopupMenuMouseAdapter(this, definitionLinkable, container,mapInfo);
		this.getMainTable().addMouseListener(popupListener);
		this.getMainTable().getTableHeader().addMouseListener(popupListener);
	}
	
}
