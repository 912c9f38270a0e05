/*
 * Checks the three selection panels against projects on the shared AIBench clipboard. The panels
 * read the clipboard when they are built, so each test puts its projects first. An @After method
 * removes exactly the items the test put, so later tests don't see them. Combo boxes are found by
 * scanning each panel's direct children.
 */
package valvator.core.gui.genericpanel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;

import org.junit.After;
import org.junit.Test;

import es.uvigo.ei.aibench.core.Core;
import es.uvigo.ei.aibench.core.clipboard.ClipboardItem;
import valvator.core.datatypes.model.ReactionsBox;
import valvator.core.datatypes.project.Project;
import valvator.core.gui.genericpanel.projectandmodelselection.ProjectAndModelSelectionAibench;
import valvator.core.gui.genericpanel.projectselection.ProjectSelectionAibench;
import valvator.core.gui.genericpanel.reactionsCombo.ReactionsComboBox;
import valvator.example.Example;

public class SelectionPanelsTest {

	/**
	 * JUnit makes a new instance for each test, so this list starts empty every time.
	 */
	private List<ClipboardItem> items = new ArrayList<ClipboardItem>();

	private Project put(String name) throws Exception {
		Project project = new Project(name, Example.buildContainer());
		// The returned ClipboardItem is kept because removeItem takes the item, not the project.
		items.add(Core.getInstance().getClipboard().putItem(project, name));
		return project;
	}

	private static JComboBox combo(Container panel) {
		// Only direct children are scanned; a combo nested deeper gives null.
		for (Component c : panel.getComponents())
			if (c instanceof JComboBox)
				return (JComboBox) c;
		return null;
	}

	@After
	public void clearClipboard() {
		for (ClipboardItem item : items)
			Core.getInstance().getClipboard().removeItem(item);
	}

	@Test
	public void projectSelectionListsClipboardProjectsWithFirstSelected() throws Exception {
		// Built before any put, so it must list nothing, be disabled, and report a null selection.
		ProjectSelectionAibench empty = new ProjectSelectionAibench();
		assertEquals(0, combo(empty).getItemCount());
		assertFalse(combo(empty).isEnabled());
		assertNull(empty.getSelectedProject());
		assertNull(empty.getSelectedProjectId());

		Project first = put("first");
		Project second = put("second");
		ProjectSelectionAibench panel = new ProjectSelectionAibench();
		final List<String> heard = new ArrayList<String>();
		// The listener is added after construction, so only the switch to second is heard, and
		// exactly one event is expected from it.
		panel.addProjectActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				heard.add(e.getActionCommand());
			}
		});
		assertEquals(2, combo(panel).getItemCount());
		assertTrue(combo(panel).isEnabled());
		assertSame(first, panel.getSelectedProject());
		combo(panel).setSelectedItem(second);
		// The selected id is the project's name.
		assertEquals("second", panel.getSelectedProjectId());
		assertEquals(1, heard.size());
	}

	@Test
	public void projectAndModelSelectionFiltersByModelBoxClassAndRepopulates() throws Exception {
		Project first = put("first");
		put("second");
		// Every project's box is a ModelBox, so a filter on ReactionsBox matches none, and the
		// empty combo is disabled.
		ProjectAndModelSelectionAibench none = new ProjectAndModelSelectionAibench(false, ReactionsBox.class);
		assertEquals(0, combo(none).getItemCount());
		assertFalse(combo(none).isEnabled());

		ProjectAndModelSelectionAibench all = new ProjectAndModelSelectionAibench();
		// Calling repopulate twice must not duplicate entries: there are still two items.
		all.repopulate();
		all.repopulate();
		assertEquals(2, combo(all).getItemCount());
		// assertSame: the panel hands back the first project's own box.
		assertSame(first.getModelBox(), all.getModelBox());
		assertEquals("first", all.getSelectedProjectId());
	}

	@Test
	public void reactionsComboListsModelReactionIdsInOrder() throws Exception {
		// Reaction ids must follow buildContainer's order, with the first selected.
		ReactionsComboBox box = new ReactionsComboBox(new Project("p", Example.buildContainer()).getModelBox().getModel());
		String[] ids = { "HEX1", "PGI", "PDH", "GLCt", "EX_glc_e", "EX_co2_c" };
		assertEquals(ids.length, box.getItemCount());
		for (int i = 0; i < ids.length; i++)
			assertEquals(ids[i], box.getItemAt(i));
		assertEquals("HEX1", box.getSelectedReaction());

		container.Container smaller = Example.buildContainer();
		// Removing HEX1 before conversion gives a five-reaction model. After updateComboModel the
		// old items are gone and the first remaining one, PGI, is selected.
		smaller.getReactions().remove("HEX1");
		box.updateComboModel(new Project("q", smaller).getModelBox().getModel());
		assertEquals(5, box.getItemCount());
		assertEquals("PGI", box.getSelectedReaction());
	}
}
