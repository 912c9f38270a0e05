/*
 * Checks link-out menus against the reactions link file in conf/searchengines, read relative to
 * the working directory. The EC Number column's links must each carry the cell's term, a column
 * without links gives an empty menu, and mapInfo swaps a term before encoding. The popup adapter
 * is found among the table's mouse listeners.
 */
package valvator.core.linkouts.handling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseListener;
import java.util.Collections;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import org.junit.Test;

import valvator.core.datatypes.model.ReactionsBox;
import valvator.core.datatypes.project.Project;
import valvator.core.views.ReactionsInternalView;
import valvator.example.Example;

public class LinkOutsTest {

	/**
	 * Returns null when no adapter is registered; the calls after it would then throw a
	 * NullPointerException.
	 */
	private static PopupMenuMouseAdapter adapter(ReactionsInternalView view) {
		for (MouseListener listener : view.getMainTable().getMouseListeners())
			if (listener instanceof PopupMenuMouseAdapter)
				return (PopupMenuMouseAdapter) listener;
		return null;
	}

	@Test
	public void ecNumberCellOffersItsColumnLinksWithTheTerm() throws Exception {
		Project project = new Project("p", Example.buildContainer());
		ReactionsInternalView view = new ReactionsInternalView(new ReactionsBox(project));
		// The count comes from the file itself, so the test holds for whatever links it lists, as
		// long as there is at least one.
		int links = new DefinitionLinkableMenu("conf/searchengines/reactions.xml").getLinks("EC Number").size();
		assertTrue(links > 0);

		// Row 0 is HEX1 and column 5 is EC Number, so each URL holds 2.7.1.1. Column 4, Type, has
		// no links and leaves the menu empty.
		assertEquals(links, adapter(view).fillPopupMenu(0, 5));
		JPopupMenu menu = view.getPopupMenu();
		for (int i = 0; i < links; i++)
			assertTrue(((JMenuItem) menu.getComponent(i)).getActionCommand().contains("2.7.1.1"));
		assertEquals(0, adapter(view).fillPopupMenu(0, 4));
		assertEquals(0, menu.getComponentCount());

		// The second adapter shares the view's popup menu, so its fill replaces the first
		// adapter's items.
		PopupMenuMouseAdapter mapped = new PopupMenuMouseAdapter(view, new DefinitionLinkableMenu("conf/searchengines/reactions.xml"),
				project.getContainer(), Collections.singletonMap("HEX1", "R_HEX 1"));
		// Column 0, Reaction Id, has one link. "HEX1" is mapped to "R_HEX 1" and encoded as
		// "R_HEX+1".
		assertEquals(1, mapped.fillPopupMenu(0, 0));
		assertTrue(((JMenuItem) menu.getComponent(0)).getActionCommand().endsWith("query=R_HEX+1"));
	}

	@Test
	public void missingFileGivesNoLinks() {
		// A missing file prints a trace but throws nothing, and gives zero links.
		assertEquals(0, new DefinitionLinkableMenu("conf/searchengines/none.xml").getLinks("EC Number").size());
	}
}
