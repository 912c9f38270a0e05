/*
 * Stand-in for the steady-state model library's converter, which no registry serves.
 */
package metabolic.model.converters;

import container.Container;
import container.components.ReactionCI;
import container.components.ReactionTypeEnum;

import metabolic.model.components.Reaction;
import metabolic.model.components.enums.ReactionType;
import metabolic.model.exceptions.InvalidSteadyStateModelException;
import metabolic.model.steadystatemodel.SteadyStateModel;

import utilities.datastructures.map.indexedhashmap.IndexedHashMap;

/**
 * Makes a steady-state model from a container.
 */
public class ContainerConverter {

	private final Container container;

	/**
	 * @param container the container to convert
	 */
	public ContainerConverter(Container container) {
		this.container = container;
	}

	/**
	 * Makes one model reaction for each container reaction, in the container's order, with its
	 * name, reversibility, type and flux bounds.
	 * @return the steady-state model
	 * @throws InvalidSteadyStateModelException when a reaction names a metabolite the container
	 * does not hold
	 */
	public SteadyStateModel convert() throws InvalidSteadyStateModelException {
		IndexedHashMap<String, Reaction> reactions = new IndexedHashMap<String, Reaction>();
		for (ReactionCI r : container.getReactions().values()) {
			for (String metaboliteId : r.getMetaboliteSetIds())
				if (container.getMetabolite(metaboliteId) == null)
					throw new InvalidSteadyStateModelException("Reaction " + r.getId() + " names the unknown metabolite " + metaboliteId);
			reactions.put(r.getId(), new Reaction(r.getId(), r.getName(), r.isReversible(), convertType(r.getType()), r.getLowerBound(), r.getUpperBound()));
		}
		return new SteadyStateModel(reactions);
	}

	private static ReactionType convertType(ReactionTypeEnum type) {
		if (type.equals(ReactionTypeEnum.Drain))
			return ReactionType.DRAIN;
		if (type.equals(ReactionTypeEnum.Internal))
			return ReactionType.INTERNAL;
		if (type.equals(ReactionTypeEnum.Transport))
			return ReactionType.TRANSPORT;
		if (type.equals(ReactionTypeEnum.Undefined))
			return ReactionType.UNKNOWN;
		return null;
	}
}
