/*
 * Ties together a name, the container as it was read, and the steady-state model converted from
 * it. The conversion runs once, in the constructor, so both its cost and its failure come at
 * creation. The model is boxed with a reference back to this project, which lets the boxes and
 * views get from a model to its container. The selection panels list projects from the clipboard
 * and show them by toString.
 */
package valvator.core.datatypes.project;

import container.Container;

import metabolic.model.converters.ContainerConverter;
import metabolic.model.exceptions.InvalidSteadyStateModelException;
import metabolic.model.steadystatemodel.SteadyStateModel;

import valvator.core.datatypes.model.ModelBox;

/**
 * A named project: the container read by the user and the steady-state model converted from it.
 */
public class Project {

	private String name;
	private Container container;
	private ModelBox<SteadyStateModel> modelBox;

	/**
	 * Converts the container once and keeps the model in a model box owned by this project.
	 * @param name the project name
	 * @param container the metabolic model as read
	 * @throws InvalidSteadyStateModelException when the container cannot be converted
	 */
	public Project(String name, Container container) throws InvalidSteadyStateModelException {
		this.name = name;
		this.container = container;
		// The box only stores this reference, so handing it over before the constructor ends is
		// harmless. If convert throws, the exception leaves the constructor and no project is
		// made.
		this.modelBox = new ModelBox<SteadyStateModel>(new ContainerConverter(container).convert(), this);
	}

	/**
	 * @return the project name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return the container the project was made from
	 */
	public Container getContainer() {
		return container;
	}

	/**
	 * @return the box holding the project's steady-state model
	 */
	public ModelBox<SteadyStateModel> getModelBox() {
		return modelBox;
	}

	/**
	 * The selection panels' combo boxes show the projects themselves, so they show this name.
	 */
	@Override
	public String toString() {
		return name;
	}
}
