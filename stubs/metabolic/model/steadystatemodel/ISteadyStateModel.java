/*
 * Stand-in for the steady-state model library's model interface, which no registry serves.
 */
package metabolic.model.steadystatemodel;

import metabolic.model.components.Reaction;

import utilities.datastructures.map.indexedhashmap.IndexedHashMap;

/**
 * A steady-state metabolic model, its reactions kept in model order.
 */
public interface ISteadyStateModel {

	/**
	 * @return the number of reactions
	 */
	int getNumberOfReactions();

	/**
	 * @param index the reaction's position in the model
	 * @return the id of the reaction at that position
	 */
	String getReactionId(int index);

	/**
	 * @param id a reaction id
	 * @return the reaction, or null
	 */
	Reaction getReaction(String id);

	/**
	 * @return the reactions by id, in model order
	 */
	IndexedHashMap<String, Reaction> getReactions();
}
