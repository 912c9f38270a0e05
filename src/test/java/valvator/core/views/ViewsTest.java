/*
 * Checks the columns and rows each view builds from the example project. It reads the view's table
 * model directly, so sorting and searching don't change what is seen. Combo views keep their table
 * in jPanel1 and change it when jComboBox1's selection changes, so the model is read again after
 * each change. Rows are compared as List.toString text, where an empty cell shows as null.
 */
package valvator.core.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.TableModel;

import org.junit.Test;

import container.Container;
import container.components.ReactionCI;
import container.components.ReactionTypeEnum;
import metabolic.model.exceptions.InvalidSteadyStateModelException;
import valvator.core.datatypes.model.PathwaysBox;
import valvator.core.datatypes.model.ReactionsBox;
import valvator.core.datatypes.project.Project;
import valvator.core.gui.genericpanel.tablesearcher.ComboTableSearchPanel;
import valvator.core.gui.genericpanel.tablesearcher.LinkableTableSearchPanel;
import valvator.example.Example;

public class ViewsTest {

	/**
	 * Made anew for each test, so the container change in the last test reaches no other test.
	 */
	private Project project;

	public ViewsTest() throws Exception {
		project = new Project("p", Example.buildContainer());
	}

	private static TableModel model(LinkableTableSearchPanel view) {
		return view.getMainTable().getModel();
	}

	private static TableModel model(ComboTableSearchPanel view) {
		// The cast assumes the combo view's jPanel1 is a LinkableTableSearchPanel.
		return model((LinkableTableSearchPanel) view.jPanel1);
	}

	private static List<String> header(TableModel model) {
		List<String> names = new ArrayList<String>();
		for (int c = 0; c < model.getColumnCount(); c++)
			names.add(model.getColumnName(c));
		return names;
	}

	/**
	 * Reads by model index, so rows come in model order, not sorted order.
	 */
	private static List<Object> column(TableModel model, int c) {
		List<Object> values = new ArrayList<Object>();
		for (int r = 0; r < model.getRowCount(); r++)
			values.add(model.getValueAt(r, c));
		return values;
	}

	@Test
	public void pathwaysViewListsProjectPathways() {
		TableModel model = model(new PathwaysView(new PathwaysBox(project)));
		// Only the two named pathways appear; GLCt and the drains have none and add no row.
		assertEquals("[Glycolysis, Pyruvate metabolism]", column(model, 0).toString());
	}

	@Test
	public void pathwaysReactionsViewShowsChosenPathwayAndNoPathwayEntry() {
		PathwaysReactionsView view = new PathwaysReactionsView(new PathwaysBox(project));
		TableModel model = model(view);
		assertEquals("[Reaction Id, Reaction Name, Lower Bound, Upper Bound, Type, EC Number, Genes]", header(model).toString());
		// Glycolysis is shown first, and its row 1 is PGI: bounds print as doubles and the type in
		// capitals.
		assertEquals("[PGI, Glucose-6-phosphate isomerase, -1000.0, 1000.0, INTERNAL, 5.3.1.9, pgi]", row(model, 1));

		// Choosing NOPATHWAY drops the EC Number column and lists the reactions without a pathway
		// in model order. The container's pathway ids must not gain the entry.
		view.jComboBox1.setSelectedItem(Container.NOPATHWAY);
		model = model(view);
		assertEquals("[Reaction Id, Reaction Name, Lower Bound, Upper Bound, Type, Genes]", header(model).toString());
		assertEquals("[GLCt, EX_glc_e, EX_co2_c]", column(model, 0).toString());
		assertEquals("[Glycolysis, Pyruvate metabolism]", project.getContainer().getPathwaysIDs().toString());
	}

	@Test
	public void pathwaysMetabolitesViewShowsCompartmentsAndNoPathwayEntry() {
		PathwaysMetabolitesView view = new PathwaysMetabolitesView(new PathwaysBox(project));
		TableModel model = model(view);
		assertEquals("[Metabolite ID, Metabolite Name, Compartment Name, Formula]", header(model).toString());
		// Glycolysis metabolites come sorted by id: adp_c, atp_c, f6p_c, g6p_c, glc_c, though they
		// were added as glc_c, atp_c, adp_c, g6p_c, f6p_c.
		assertEquals("[adp_c, atp_c, f6p_c, g6p_c, glc_c]", column(model, 0).toString());

		// Without a pathway come glc_e, used only by the transport and a drain, and h2o_c, used by
		// nothing. The compartment column shows the id "e".
		view.jComboBox1.setSelectedItem(Container.NOPATHWAY);
		model = model(view);
		assertEquals("[glc_e, D-Glucose, e, C6H12O6]", row(model, 0));
		assertEquals("[glc_e, h2o_c]", column(model, 0).toString());
	}

	@Test
	public void reactionsInternalViewListsNonDrainReactions() {
		ReactionsBox box = new ReactionsBox(project);
		TableModel model = model(new ReactionsInternalView(box));
		assertEquals("[Reaction Id, Reaction Name, Lower Bound, Upper Bound, Type, EC Number, Pathway, Genes]", header(model).toString());
		// Every reaction except the drains appears, the transport GLCt included.
		assertEquals("[HEX1, PGI, PDH, GLCt]", column(model, 0).toString());
		assertEquals("[PDH, Pyruvate dehydrogenase, 0.0, 1000.0, INTERNAL, 1.2.4.1, Pyruvate metabolism, aceE and aceF]", row(model, 2));
		// GLCt's Pathway cell, column 6, is null.
		assertNull(model.getValueAt(3, 6));

		// The static constructTable, fed the box's parts, must give the same header and rows as
		// the view.
		TableModel fromContainer = ReactionsInternalView.constructTable(box.getReactionsExtraInfo(), box.getReactions(), project.getContainer());
		assertEquals(header(model), header(fromContainer));
		assertEquals(row(model, 2), row(fromContainer, 2));
	}

	@Test
	public void reactionsExternalViewListsDrainsOnly() {
		TableModel model = model(new ReactionsExternalView(new ReactionsBox(project)));
		assertEquals("[Reaction Id, Reaction Name, Lower Bound, Upper Bound, Genes]", header(model).toString());
		// EX_glc_e has no genes, so its cell is null. Its lower bound is -10.
		assertEquals("[EX_glc_e, Glucose exchange, -10.0, 1000.0, null]", row(model, 0));
		assertEquals(2, model.getRowCount());
	}

	@Test
	public void viewsOfAModelWithNoPathwaysOrDrainsSortTheirEmptyTables() throws Exception {
		// An empty container must still give views that build and sort their zero-row tables
		// without error.
		Project empty = new Project("empty", new Container());
		LinkableTableSearchPanel[] views = {new PathwaysView(new PathwaysBox(empty)),
				new ReactionsInternalView(new ReactionsBox(empty)), new ReactionsExternalView(new ReactionsBox(empty))};
		for (LinkableTableSearchPanel view : views) {
			view.getMainTable().getRowSorter().toggleSortOrder(0);
			assertEquals(0, view.getMainTable().getRowCount());
		}
	}

	@Test
	public void pathwayViewsRefuseAContainerThatFailsConversion() {
		// The bad reaction is added after the project was made, so the project's model stays
		// valid. The metabolites view must fail with a RuntimeException whose cause is the
		// conversion exception.
		project.getContainer().getReactions().put("BAD", new ReactionCI("BAD", "Bad", false, ReactionTypeEnum.Internal, 0, 1000, "unknown_c"));
		try {
			new PathwaysMetabolitesView(new PathwaysBox(project));
			fail("the view opened with no model");
		} catch (RuntimeException e) {
			assertTrue(e.getCause() instanceof InvalidSteadyStateModelException);
		}
	}

	/**
	 * Serialises one row in column order, the form the assertions compare against.
	 */
	private static String row(TableModel model, int r) {
		List<Object> values = new ArrayList<Object>();
		for (int c = 0; c < model.getColumnCount(); c++)
			values.add(model.getValueAt(r, c));
		return values.toString();
	}
}
