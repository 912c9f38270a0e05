package valvator.core.gui.genericpanel.projectselection;

import es.uvigo.ei.aibench.core.Core;
import es.uvigo.ei.aibench.core.clipboard.ClipboardItem;

import java.util.ArrayList;
import java.util.List;

import valvator.core.datatypes.model.ModelBox;
import valvator.core.datatypes.project.Project;

/**
 * This class represents the generic Project and Model Selection Mini Panel
 */
public class ProjectSelectionAibench extends ProjectSelectionMiniPanel{

	private static final long serialVersionUID = 1L;

	// only the models of this class will be displayed
	protected Class<?> kclass ;
	
	/**
	 * Starts false, and this class never changes it. When true, no project is added, so the box
	 * stays empty and disabled.
	 */
	protected boolean displayOnlyCDProject= false;

	/**
	 * Creates a generic Project and Model Selection Mini Panel
	 */
	public ProjectSelectionAibench(){
		super();
		kclass=ModelBox.class;
		setProjectComboBoxDataItems();
		
	}

	/**
	 * This method adds the data items to the Combo Box used to select the project.
	 * If the projectComboBox has no elements after trying to add the new projects
	 * it disables other components that would cause exceptions if activated
	 */
	private void setProjectComboBoxDataItems(){

		// we get a list of all the itens from the Clipboard
		List<ClipboardItem> citems = 
			Core.getInstance().getClipboard().getItemsByClass(Project.class);
		// create the list, if there are itens
		if(citems==null)  citems= new ArrayList<ClipboardItem>();
		// we will iterate only between the projects
		for(ClipboardItem item : citems){
			Project project = (Project) item.getUserData();
			ModelBox<?> modelBox = project.getModelBox();

			if(!displayOnlyCDProject){
				//only add the projects taht your model is from the same class 
				//accepted by this panel and its subclasses
				if(kclass.isAssignableFrom(modelBox.getClass()))
					projectComboBox.addItem(project);
			}

		}// end loop that iterates between the project itens
		// The first project is selected so a selection exists from the start. An empty box is
		// disabled instead.
		if(projectComboBox.getItemCount()!=0) 
		{
			projectComboBox.setSelectedIndex(0);
			setEnabledComponents(true);
		}
		else
			setEnabledComponents(false);
	}

	/**
	 * It enables or disables the components
	 * @param isComponentEnabled
	 */
	public void setEnabledComponents(boolean isComponentEnabled) {
		projectComboBox.setEnabled(isComponentEnabled);
	}

	/**
	 * Gets the selected project
	 * @return The selected project, or null if none is selected
	 */
	public Project getSelectedProject(){
		// Returns null when the box is empty.
		Object object = projectComboBox.getSelectedItem();
		Project project = null;
		if(object != null) project = (Project) object;
		return project;
	}
}
