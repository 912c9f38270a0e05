package valvator.core.gui.genericpanel.projectselection;

import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

import valvator.core.datatypes.project.Project;

/**
 * This class represents the generic Project and Model Selection Mini Panel
 */
public class ProjectSelectionMiniPanel extends JPanel{

	/**
	 * Serial Version ID (due to JavaBean Object)
	 */
	private static final long serialVersionUID = 1L;
	public static final String PROJECT_ACTION_COMMAND = "projectActionCommand";

	protected JComboBox projectComboBox;
	protected JLabel projectLabel;


	/**
	 * Creates a generic Project and Model Selection Mini Panel
	 */
	public ProjectSelectionMiniPanel(){
		// creates the components of the GUI
		initComponents();

		// creates the border
		Border panelBorder = BorderFactory.createTitledBorder(null, "Select Project", TitledBorder.LEADING, TitledBorder.BELOW_TOP);
		//sets Model Selection Mini Panel Border
		this.setBorder(panelBorder);
	}

	/**
	 * Method to init the GUI components.
	 */
	protected void initComponents() {

		// initialize the layout
		GroupLayout layout = new GroupLayout(this);


		this.setLayout(layout);

		projectLabel = new JLabel();
		projectLabel.setText("Project:");

		projectComboBox = new JComboBox();
		// Listeners can use this command to tell project box events apart from other action
		// sources.
		projectComboBox.setActionCommand(PROJECT_ACTION_COMMAND);
		projectComboBox.setSize(300,22);

		//layout description
		layout.setVerticalGroup(layout.createSequentialGroup()

				.addContainerGap()			
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
						.addComponent(projectComboBox, GroupLayout.Alignment.BASELINE,GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
						.addComponent(this.projectLabel, GroupLayout.Alignment.BASELINE,GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))

						.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
		);
		// The label keeps its preferred width. The combo box ranges from 0 to Short.MAX_VALUE with
		// a preferred width of 307, so it takes the remaining width between the container gaps.
		layout.setHorizontalGroup(layout.createSequentialGroup()

				.addContainerGap()		
				.addGroup(layout.createParallelGroup()
						.addComponent(this.projectLabel, GroupLayout.Alignment.LEADING,GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))

						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(layout.createParallelGroup()
								.addComponent(projectComboBox, GroupLayout.Alignment.LEADING, 0, 307, Short.MAX_VALUE)
						)

						.addContainerGap()
		);

	}


	/**
	 * Gets the projectId of the selected project
	 * @return The project Id of the selected project
	 */
	public String getSelectedProjectId(){
		// Expects the selected item to be a Project; returns its name, or null when nothing is
		// selected.
		if (this.projectComboBox.getSelectedItem()!=null)
			return ((Project) this.projectComboBox.getSelectedItem()).getName();
		return null;
	}

	/**
	 * Adds an ActionListener for Project Combo Box
	 * @param actionListener Action Listener
	 */
	public void addProjectActionListener(ActionListener actionListener){
		this.projectComboBox.addActionListener(actionListener);

	}

	/**
	 * Adds an ItemListener for Project Combo Box
	 * @param listener Item Listener
	 */
	public void addProjectItemListener(ItemListener listener){
		this.projectComboBox.addItemListener(listener);
	}
	/**
	 * Set the projectIdList combo box with the list of project IDs
	 * @param projectIdList list of project IDs
	 */
	public void setProjectIdList(List<String> projectIdList) {
		for (String projectId : projectIdList) {
			this.projectComboBox.addItem(projectId);
		}
	}




}
