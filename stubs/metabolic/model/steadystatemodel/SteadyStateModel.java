/*
 * Stand-in for the steady-state model library's model, which no registry serves.
 */
package metabolic.model.steadystatemodel;

import metabolic.model.components.Reaction;

import utilities.datastructures.map.indexedhashmap.IndexedHashMap;

/**
 * A steady-state metabolic model made of reactions in model order.
 */
public class SteadyStateModel implements ISteadyStateModel {

	private final IndexedHashMap<String, Reaction> reactions;

	/**
	 * @param reactions the reactions by id, in model order
	 */
	public SteadyStateModel(IndexedHashMap<String, Reaction> reactions) {
		this.reactions = reactions;
	}

	@Override
	public int getNumberOfReactions() {
		return reactions.size();
	}

	@Override
	public String getReactionId(int index) {
		return reactions.getKeyAt(index);
	}

	@Override
	public Reaction getReaction(String id) {
		return reactions.get(id);
	}

	@Override
	public IndexedHashMap<String, Reaction> getReactions() {
		return reactions;
	}
}
