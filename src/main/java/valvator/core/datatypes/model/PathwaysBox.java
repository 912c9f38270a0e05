/*
 * Gives the pathways views the pathways of a project, built on each call from the pathway ids of
 * the project's container and not from the converted model.
 */
package valvator.core.datatypes.model;

import metabolic.model.components.Pathway;

import utilities.datastructures.map.indexedhashmap.IndexedHashMap;

import valvator.core.datatypes.project.Project;

/**
 * The pathways of a project, as the pathways views show them.
 */
public class PathwaysBox {

	private Project ownerProject;

	/**
	 * @param ownerProject the project whose pathways are shown
	 */
	public PathwaysBox(Project ownerProject) {
		this.ownerProject = ownerProject;
	}

	/**
	 * @return the project whose pathways are shown
	 */
	public Project getOwnerProject() {
		return ownerProject;
	}

	/**
	 * @return one pathway for each pathway id of the project's container, by id, in sorted order
	 */
	public IndexedHashMap<String, Pathway> getPathways() {
		// A new map of new Pathway objects, each made from its id alone, is built on every call.
		// Its order follows getPathwaysIDs(); in the example that is Glycolysis, then Pyruvate
		// metabolism.
		IndexedHashMap<String, Pathway> pathways = new IndexedHashMap<String, Pathway>();
		for (String id : ownerProject.getContainer().getPathwaysIDs())
			pathways.put(id, new Pathway(id));
		return pathways;
	}
}
