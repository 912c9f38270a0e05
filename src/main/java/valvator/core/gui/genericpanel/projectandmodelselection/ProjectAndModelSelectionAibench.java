package valvator.core.gui.genericpanel.projectandmodelselection;

import es.uvigo.ei.aibench.core.Core;
import es.uvigo.ei.aibench.core.clipboard.ClipboardItem;

import java.util.ArrayList;
import java.util.List;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;

import valvator.core.datatypes.model.ModelBox;
import valvator.core.datatypes.project.Project;

/**
 * This class represents the generic Project and Model Selection Mini Panel
 */
public class ProjectAndModelSelectionAibench extends ProjectAndModelSelectionMiniPanel{

	private static final long serialVersionUID = 1L;

	// only the models of this class will be displayed
	protected Class<?> kclass ;


	/**
	 * Sets kclass to ModelBox before filling the box, so the filter in setProjectComboBoxDataItems
	 * accepts every model type.
	 */
	public ProjectAndModelSelectionAibench(){
		// default parameters, means all models will be accepted
		super();
		kclass=ModelBox.class;
		setProjectComboBoxDataItems();

	}
	/**
	 * Same as the default constructor; displaySimplifiedModels is not read here.
	 */
	public ProjectAndModelSelectionAibench(Boolean displaySimplifiedModels){
		super();
		kclass=ModelBox.class;
		setProjectComboBoxDataItems();

	}

	/**
	 * kclass must be assigned before setProjectComboBoxDataItems runs, because that method filters
	 * projects by it.
	 */
	public ProjectAndModelSelectionAibench(Boolean displaySimplifiedModels,Class<?> displayModelClass){
		// limits the class of the models to be displayed
		super();
		kclass=displayModelClass;
		setProjectComboBoxDataItems();

	}

	public void setEnabledComponents(boolean isComponentEnabled) {
		projectComboBox.setEnabled(isComponentEnabled);
	}

	/**
	 * This method adds the projects, of the class specified, to the project combo box.
	 * If the projectComboBox has no elements after trying to add the new projects
	 * it disables other components that would cause exceptions if activated
	 */
	// iterates over the projects only (not the whole clipboard)
	protected void setProjectComboBoxDataItems(){

		// we get a list of all the itens from the Clipboard
		List<ClipboardItem> citems = 
			Core.getInstance().getClipboard().getItemsByClass(Project.class);
		// create the list, if there are itens
		if(citems==null)  citems= new ArrayList<ClipboardItem>();
		// we will iterate only between the projects
		for(ClipboardItem item : citems){
			Project project = (Project) item.getUserData();
			ModelBox<?> modelBox = project.getModelBox();

			//only add the projects taht your model is from the same class 
			//accepted by this panel and its subclasses
			if(kclass.isAssignableFrom(modelBox.getClass()))
				projectComboBox.addItem(project);

		}// end loop that iterates between the project itens
		if(projectComboBox.getItemCount()!=0) 
		{
			projectComboBox.setSelectedIndex(0);
			setEnabledComponents(true);
		}
		else
			setEnabledComponents(false);
	}

	/**
	 * Gets the selected project on the projectCombobox
	 * @return project
	 */
	public Project getSelectedProject(){
		Object object = projectComboBox.getSelectedItem();
		Project project = null;
		if(object != null) project = (Project) object;
		return project;
	}

	/**
	 * Requires a selected project; with nothing selected the cast gets null and the call fails.
	 */
	public ModelBox<?> getModelBox(){
		return ((Project)projectComboBox.getSelectedItem()).getModelBox();
	}

	/**
	 * Swaps in a fresh empty model to drop the old items before refilling. An already empty box is
	 * refilled directly, so repeated calls never duplicate projects.
	 */
	public void repopulate(){
		if (projectComboBox.getItemCount() > 0){
			ComboBoxModel bmodel = new DefaultComboBoxModel();
			projectComboBox.setModel(bmodel);
		}
		setProjectComboBoxDataItems();
	}

}
