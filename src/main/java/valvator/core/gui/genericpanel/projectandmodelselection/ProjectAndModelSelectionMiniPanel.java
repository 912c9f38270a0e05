package valvator.core.gui.genericpanel.projectandmodelselection;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

import valvator.core.datatypes.project.Project;

/**
 * This class represents the generic Project and Model Selection Mini Panel
 */
public class ProjectAndModelSelectionMiniPanel extends JPanel{

	/**
	 * Serial Version ID (due to JavaBean Object)
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Listeners can compare the event's action command with this value to tell the project box
	 * apart from other sources.
	 */
	public static final String PROJECT_ACTION_COMMAND = "projectActionCommand";
	public static final String MODEL_ACTION_COMMAND = "modelActionCommand";

	protected JComboBox projectComboBox;
	protected JLabel projectLabel;

	/**
	 * Creates a generic Project and Model Selection Mini Panel
	 */
	public ProjectAndModelSelectionMiniPanel(){
		// creates the components of the GUI
		initComponents();
		projectComboBox.setActionCommand(PROJECT_ACTION_COMMAND);

	}

	/**
	 * Method to init the GUI components
	 */
	private void initComponents() {
		GridBagLayout gridBagLayout = new GridBagLayout();
		gridBagLayout.columnWidths = new int[]{0, 0};
		gridBagLayout.rowHeights = new int[]{0, 0};
		// Only column 1 has weight, so the combo box takes all extra width while the label keeps
		// its preferred size.
		gridBagLayout.columnWeights = new double[]{0.0, 1.0};
		// The small weight on the spare second row takes all extra height, so row 0 keeps its
		// preferred height at the top.
		gridBagLayout.rowWeights = new double[]{0.0, Double.MIN_VALUE};
		setLayout(gridBagLayout);
		Border panelBorder = BorderFactory.createTitledBorder(null, "Select Project", TitledBorder.LEADING, TitledBorder.BELOW_TOP);
		setBorder(panelBorder);

		GridBagConstraints gbc_projectLabel = new GridBagConstraints();
		gbc_projectLabel.anchor = GridBagConstraints.EAST;
		gbc_projectLabel.fill = GridBagConstraints.VERTICAL;
		gbc_projectLabel.insets = new Insets(0, 15, 0, 5);
		gbc_projectLabel.gridx = 0;
		gbc_projectLabel.gridy = 0;
		projectLabel = new JLabel();
		projectLabel.setText("Project:");
		add(projectLabel, gbc_projectLabel);

		projectComboBox = new JComboBox();
		GridBagConstraints gbc_projectComboBox = new GridBagConstraints();
		gbc_projectComboBox.fill = GridBagConstraints.BOTH;
		gbc_projectComboBox.gridx = 1;
		gbc_projectComboBox.gridy = 0;
		gbc_projectComboBox.insets = new Insets(5, 0, 0, 0);
		add(projectComboBox, gbc_projectComboBox);
	}

	/**
	 * Set the projectIdList combo box with the list of project IDs
	 * @param projectIdList list of project IDs
	 */
	public void setProjectIdList(List<String> projectIdList) {
		for (String projectId : projectIdList) {
			projectComboBox.addItem(projectId);
		}
	}

	/**
	 * Gets the projectId of the selected project
	 * @return The project Id of the selected project
	 */
	public String getSelectedProjectId(){
		// Returns the project name; null when nothing is selected.
		if (projectComboBox.getSelectedItem()!=null)
			return ((Project) projectComboBox.getSelectedItem()).getName();
		return null;
	}

	/**
	 * Adds an ActionListener for Project Combo Box
	 * @param actionListener Action Listener
	 */
	public void addProjectActionListener(ActionListener actionListener){
		projectComboBox.addActionListener(actionListener);
	}

	/**
	 * Adds an ItemListener for Project Combo Box
	 * @param listener Item Listener
	 */
	public void addProjectItemListener(ItemListener listener){
		projectComboBox.addItemListener(listener);
	}

}
