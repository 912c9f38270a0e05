/*
 * Drives the search field and the Save button of views built on TableSearchPanel over the example
 * project. setText fires the document events that filter, and row counts are read from the view,
 * so they reflect the filter. The test sits in the panel's package so it can reach the protected
 * searchField.
 */
package valvator.core.gui.genericpanel.tablesearcher;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

import container.Container;
import valvator.core.datatypes.model.PathwaysBox;
import valvator.core.datatypes.model.ReactionsBox;
import valvator.core.datatypes.project.Project;
import valvator.core.views.PathwaysReactionsView;
import valvator.core.views.ReactionsExternalView;
import valvator.core.views.ReactionsInternalView;
import valvator.example.Example;

public class TableSearchPanelTest {

	private Project project;

	public TableSearchPanelTest() throws Exception {
		project = new Project("p", Example.buildContainer());
	}

	@Test
	public void typingFiltersRowsLiterallyAndSurvivesNewModels() {
		ReactionsInternalView view = new ReactionsInternalView(new ReactionsBox(project));
		// "GLYCO" matches "Glycolysis" in two reactions, whatever the case.
		view.searchField.setText("GLYCO");
		assertEquals(2, view.getMainTable().getRowCount());
		// Unquoted, "(" would be an invalid regex. Here it matches nothing and throws nothing.
		view.searchField.setText("(");
		assertEquals(0, view.getMainTable().getRowCount());
		// The dots are literal, so only PDH's EC number matches.
		view.searchField.setText("1.2.4.1");
		assertEquals("PDH", view.getMainTable().getValueAt(0, 0));
		assertEquals(1, view.getMainTable().getRowCount());
		// Clearing the field brings back all four internal reactions.
		view.searchField.setText("");
		assertEquals(4, view.getMainTable().getRowCount());

		PathwaysReactionsView pathways = new PathwaysReactionsView(new PathwaysBox(project));
		LinkableTableSearchPanel table = (LinkableTableSearchPanel) pathways.jPanel1;
		// The text is set before the pathway changes, so the new model must take up the filter. Of
		// the three no-pathway reactions, only the two exchanges match.
		table.searchField.setText("exchange");
		pathways.jComboBox1.setSelectedItem(Container.NOPATHWAY);
		assertEquals(2, table.getMainTable().getRowCount());
	}

	@Test
	public void saveWritesHeaderAndShownRowsTabSeparated() throws Exception {
		ReactionsExternalView view = new ReactionsExternalView(new ReactionsBox(project));
		view.searchField.setText("co2");
		File file = File.createTempFile("drains", ".tsv");
		file.deleteOnExit();
		// The filter "co2" leaves one drain, and the expected text ends with a tab for its empty
		// Genes cell. Line separators are normalised so the check holds on any platform.
		view.saveTable(file);
		assertEquals("Reaction Id\tReaction Name\tLower Bound\tUpper Bound\tGenes\nEX_co2_c\tCO2 exchange\t0.0\t1000.0\t\n",
				new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).replace(System.lineSeparator(), "\n"));
	}
}
