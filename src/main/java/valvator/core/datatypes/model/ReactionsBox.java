/*
 * Gives the reactions views two things from a project: the reactions of its converted model and
 * the extra info kept in its container. Both are read through the project on every call, so they
 * show whatever the project holds at that moment.
 */
package valvator.core.datatypes.model;

import java.util.Map;

import metabolic.model.components.Reaction;

import utilities.datastructures.map.indexedhashmap.IndexedHashMap;

import valvator.core.datatypes.project.Project;

/**
 * The reactions of a project, as the reactions views show them.
 */
public class ReactionsBox {

	private Project ownerProject;

	/**
	 * @param ownerProject the project whose reactions are shown
	 */
	public ReactionsBox(Project ownerProject) {
		this.ownerProject = ownerProject;
	}

	/**
	 * @return the project whose reactions are shown
	 */
	public Project getOwnerProject() {
		return ownerProject;
	}

	/**
	 * @return the reactions of the project's model by id, in model order
	 */
	public IndexedHashMap<String, Reaction> getReactions() {
		// Goes through the project's model box, so the views list the converted model's reactions
		// and not the container's.
		return ownerProject.getModelBox().getModel().getReactions();
	}

	/**
	 * @return the reactions' extra info of the project's container, info name -> (id -> value)
	 */
	public Map<String, Map<String, String>> getReactionsExtraInfo() {
		// Keyed first by info name, then by reaction id. In the example, "Genes" maps "HEX1" to
		// "glk".
		return ownerProject.getContainer().getReactionsExtraInfo();
	}
}
