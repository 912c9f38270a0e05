/*
 * Runs the views without a host. It builds a small glycolysis model, wraps it in a Project, and
 * puts the project on the AIBench clipboard, where the selection panels look. Then, on the Swing
 * event thread, it opens one window with a tab per view and a tab of selection panels.
 * buildContainer is also the fixture the tests build their projects from, so its ids, order and
 * gaps are relied on there: six reactions in a set order, two of them drains, a transport with no
 * pathway, and a water metabolite in no reaction.
 */
package valvator.example;

import container.Container;
import container.components.CompartmentCI;
import container.components.MetaboliteCI;
import container.components.ReactionCI;
import container.components.ReactionTypeEnum;

import es.uvigo.ei.aibench.core.Core;

import java.awt.BorderLayout;
import java.util.HashMap;

import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import valvator.core.datatypes.model.PathwaysBox;
import valvator.core.datatypes.model.ReactionsBox;
import valvator.core.datatypes.project.Project;
import valvator.core.gui.genericpanel.projectandmodelselection.ProjectAndModelSelectionAibench;
import valvator.core.gui.genericpanel.projectselection.ProjectSelectionAibench;
import valvator.core.gui.genericpanel.reactionsCombo.ReactionsComboBox;
import valvator.core.views.PathwaysMetabolitesView;
import valvator.core.views.PathwaysReactionsView;
import valvator.core.views.PathwaysView;
import valvator.core.views.ReactionsExternalView;
import valvator.core.views.ReactionsInternalView;

/**
 * Does the host's part: puts a project of a small model on the clipboard and opens every view
 * and selection panel of it in one window.
 */
public class Example {

	/**
	 * Starts the example.
	 * @param args not read
	 * @throws Exception when the model cannot be converted
	 */
	public static void main(String[] args) throws Exception {
		// Conversion runs here, on the main thread. A model that fails to convert ends main with
		// the exception before any window opens.
		final Project project = new Project("Glycolysis example", buildContainer());
		// Must come before the selection panels are built. SelectionPanelsTest shows that a panel
		// made before any project is put lists nothing.
		Core.getInstance().getClipboard().putItem(project, project.getName());
		// Swing components are built and shown on the event dispatch thread.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				JTabbedPane tabs = new JTabbedPane();
				// Each view gets its own box. Boxes hold only the project, so they all read the
				// same data.
				tabs.addTab("Pathways", new PathwaysView(new PathwaysBox(project)));
				tabs.addTab("Pathway reactions", new PathwaysReactionsView(new PathwaysBox(project)));
				tabs.addTab("Pathway metabolites", new PathwaysMetabolitesView(new PathwaysBox(project)));
				tabs.addTab("Reactions", new ReactionsInternalView(new ReactionsBox(project)));
				tabs.addTab("Drains", new ReactionsExternalView(new ReactionsBox(project)));
				JPanel selection = new JPanel();
				selection.setLayout(new BoxLayout(selection, BoxLayout.Y_AXIS));
				selection.add(new ProjectSelectionAibench());
				selection.add(new ProjectAndModelSelectionAibench());
				// This combo takes the model directly rather than a project, so it lists this
				// project's reactions only.
				selection.add(new ReactionsComboBox(project.getModelBox().getModel()));
				JPanel selectionTab = new JPanel(new BorderLayout());
				selectionTab.add(selection, BorderLayout.NORTH);
				tabs.addTab("Selection", selectionTab);
				JFrame frame = new JFrame("Steady-state model views");
				frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
				frame.add(tabs);
				frame.setSize(900, 500);
				frame.setVisible(true);
			}
		});
	}

	/**
	 * A small model: two compartments; glycolysis and pyruvate metabolism reactions, a glucose
	 * transport with no pathway and two drains; gene and formula extra info; water is in no
	 * reaction.
	 * @return the container
	 */
	public static Container buildContainer() {
		Container container = new Container();
		// The extra-info maps must exist before the helpers run, since they put into get("Genes")
		// and get("Formula"). Without them those calls would throw a NullPointerException.
		container.getReactionsExtraInfo().put("Genes", new HashMap<String, String>());
		container.getMetabolitesExtraInfo().put("Formula", new HashMap<String, String>());
		// The views show these ids as the compartment name; glc_e shows "e".
		CompartmentCI cytosol = new CompartmentCI("c");
		CompartmentCI extracellular = new CompartmentCI("e");
		container.getCompartments().put("c", cytosol);
		container.getCompartments().put("e", extracellular);
		addMetabolite(container, extracellular, "glc_e", "D-Glucose", "C6H12O6");
		addMetabolite(container, cytosol, "glc_c", "D-Glucose", "C6H12O6");
		addMetabolite(container, cytosol, "atp_c", "ATP", "C10H12N5O13P3");
		addMetabolite(container, cytosol, "adp_c", "ADP", "C10H12N5O10P2");
		addMetabolite(container, cytosol, "g6p_c", "D-Glucose 6-phosphate", "C6H11O9P");
		addMetabolite(container, cytosol, "f6p_c", "D-Fructose 6-phosphate", "C6H11O9P");
		addMetabolite(container, cytosol, "pyr_c", "Pyruvate", "C3H3O3");
		addMetabolite(container, cytosol, "coa_c", "Coenzyme A", "C21H32N7O16P3S");
		addMetabolite(container, cytosol, "accoa_c", "Acetyl-CoA", "C23H34N7O17P3S");
		addMetabolite(container, cytosol, "co2_c", "CO2", "CO2");
		// Water is in no reaction, so the no-pathway metabolites view lists it next to glc_e.
		addMetabolite(container, cytosol, "h2o_c", "Water", "H2O");
		// The numbers are the lower and upper bounds the views show, e.g. 0.0 and 1000.0 for HEX1.
		// The strings after them are metabolite ids, which must already be in the container or
		// conversion fails, as ViewsTest shows with unknown_c. Reactions are added in the order
		// the tests expect from the model: HEX1, PGI, PDH, GLCt, EX_glc_e, EX_co2_c.
		addReaction(container, new ReactionCI("HEX1", "Hexokinase", false, ReactionTypeEnum.Internal, 0, 1000, "glc_c", "atp_c", "g6p_c", "adp_c"), "Glycolysis", "2.7.1.1", "glk");
		addReaction(container, new ReactionCI("PGI", "Glucose-6-phosphate isomerase", true, ReactionTypeEnum.Internal, -1000, 1000, "g6p_c", "f6p_c"), "Glycolysis", "5.3.1.9", "pgi");
		addReaction(container, new ReactionCI("PDH", "Pyruvate dehydrogenase", false, ReactionTypeEnum.Internal, 0, 1000, "pyr_c", "coa_c", "accoa_c", "co2_c"), "Pyruvate metabolism", "1.2.4.1", "aceE and aceF");
		// Without a pathway or EC number, GLCt sits under Container.NOPATHWAY with the two drains,
		// and its Pathway cell in the internal view is null.
		addReaction(container, new ReactionCI("GLCt", "Glucose transport", true, ReactionTypeEnum.Transport, -1000, 1000, "glc_e", "glc_c"), null, null, "ptsG");
		// The Drain reactions fill the external view and are left out of the internal one. Given
		// no genes, their Genes cell is null.
		addReaction(container, new ReactionCI("EX_glc_e", "Glucose exchange", true, ReactionTypeEnum.Drain, -10, 1000, "glc_e"), null, null, null);
		addReaction(container, new ReactionCI("EX_co2_c", "CO2 exchange", true, ReactionTypeEnum.Drain, 0, 1000, "co2_c"), null, null, null);
		return container;
	}

	private static void addMetabolite(Container container, CompartmentCI compartment, String id, String name, String formula) {
		container.getMetabolites().put(id, new MetaboliteCI(id, name));
		// The id is listed in its compartment as well as put in the container.
		compartment.getMetabolitesInCompartmentID().add(id);
		// Every metabolite gets a Formula entry, so the Formula column is never empty in the
		// example.
		container.getMetabolitesExtraInfo().get("Formula").put(id, formula);
	}

	private static void addReaction(Container container, ReactionCI reaction, String pathway, String ecNumber, String genes) {
		// The pathway name becomes the reaction's subsystem. Null leaves the reaction without one.
		reaction.setSubsystem(pathway);
		reaction.setEc_number(ecNumber);
		container.getReactions().put(reaction.getId(), reaction);
		// Only reactions given genes get a Genes entry. EX_glc_e therefore shows null in that
		// column.
		if (genes != null)
			container.getReactionsExtraInfo().get("Genes").put(reaction.getId(), genes);
	}
}
