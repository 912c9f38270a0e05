package valvator.core.gui.genericpanel.reactionsCombo;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

import metabolic.model.steadystatemodel.ISteadyStateModel;

public class ReactionsComboBox extends JComboBox 
{

	private static final long serialVersionUID = 1L;
	private ISteadyStateModel ssmodel;
	
	/**
	 * Leaves ssmodel null and the box empty until updateComboModel is called.
	 */
	public ReactionsComboBox(){}
	
	public ReactionsComboBox(ISteadyStateModel ssmodel)
	{
		this.ssmodel = ssmodel;
		buildComboModel();
	}
	
	/**
	 * Item i is the ID of reaction index i, kept in model order. For example, 3 reactions give IDs
	 * at indices 0, 1 and 2. DefaultComboBoxModel selects the first ID when the array is not
	 * empty.
	 */
	private void buildComboModel()
	{
		
		int numberOfReactions = ssmodel.getNumberOfReactions();
		
		//Create the list of reaction names.
		String[] reactions = new String[numberOfReactions];
		
		for (int i=0; i < numberOfReactions; i++)
		{
			reactions[i] = ssmodel.getReactionId(i);
		}
		
		ComboBoxModel model = new DefaultComboBoxModel(reactions);
		setModel(model);
	
	}

	/**
	 * Gets the id of the selected reaction
	 * @return the selected reaction id, or null if none is selected
	 */
	public String getSelectedReaction() 
	{
		return (String) this.getSelectedItem();
	}
	
	/**
	 * Recreate the model with the specified model
	 * @param model
	 */
	public void updateComboModel(ISteadyStateModel model)
	{
		this.ssmodel = model;
		buildComboModel();
	}
}
