/*
 * Pairs a steady-state model with the project that owns it, so code that holds only the box can
 * still reach both. Project builds one in its constructor and passes itself in, and the views
 * reach a model through project, then box, then model.
 */
package valvator.core.datatypes.model;

import metabolic.model.steadystatemodel.ISteadyStateModel;

import valvator.core.datatypes.project.Project;

/**
 * Holds a steady-state model and the project that owns it. The selection panels filter
 * projects by the class of this box.
 * @param <T> the model type
 */
public class ModelBox<T extends ISteadyStateModel> {

	private T model;
	/**
	 * Set once by the constructor and never changed, since the class has no setter.
	 */
	private Project ownerProject;

	/**
	 * @param model the steady-state model
	 * @param ownerProject the project that owns the model
	 */
	public ModelBox(T model, Project ownerProject) {
		this.model = model;
		this.ownerProject = ownerProject;
	}

	/**
	 * @return the steady-state model
	 */
	public T getModel() {
		return model;
	}

	/**
	 * @return the project that owns the model
	 */
	public Project getOwnerProject() {
		return ownerProject;
	}
}
