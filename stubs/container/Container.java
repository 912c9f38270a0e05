/*
 * Stand-in for the metabolic container library's Container, which no registry serves: a
 * metabolic model as read from a file, with its reactions, metabolites, compartments and extra
 * info held by id.
 */
package container;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import container.components.CompartmentCI;
import container.components.MetaboliteCI;
import container.components.ReactionCI;
import container.components.ReactionTypeEnum;

/**
 * A metabolic model: reactions, metabolites and compartments by id, in the order they were put,
 * and the extra info of reactions and metabolites (info name -> (id -> value)).
 */
public class Container {

	/**
	 * The pathway given to the reactions that have none while generateExtraPathway is in force.
	 */
	public static final String NOPATHWAY = "No pathway";

	private final Map<String, ReactionCI> reactions = new LinkedHashMap<String, ReactionCI>();
	private final Map<String, MetaboliteCI> metabolites = new LinkedHashMap<String, MetaboliteCI>();
	private final Map<String, CompartmentCI> compartments = new LinkedHashMap<String, CompartmentCI>();
	private final Map<String, Map<String, String>> reactionsExtraInfo = new HashMap<String, Map<String, String>>();
	private final Map<String, Map<String, String>> metabolitesExtraInfo = new HashMap<String, Map<String, String>>();

	/**
	 * @return the reactions by id; putting into it adds a reaction
	 */
	public Map<String, ReactionCI> getReactions() {
		return reactions;
	}

	/**
	 * @return the metabolites by id; putting into it adds a metabolite
	 */
	public Map<String, MetaboliteCI> getMetabolites() {
		return metabolites;
	}

	/**
	 * @return the compartments by id; putting into it adds a compartment
	 */
	public Map<String, CompartmentCI> getCompartments() {
		return compartments;
	}

	/**
	 * @return the reactions' extra info, info name -> (reaction id -> value)
	 */
	public Map<String, Map<String, String>> getReactionsExtraInfo() {
		return reactionsExtraInfo;
	}

	/**
	 * @return the metabolites' extra info, info name -> (metabolite id -> value)
	 */
	public Map<String, Map<String, String>> getMetabolitesExtraInfo() {
		return metabolitesExtraInfo;
	}

	/**
	 * @param id a reaction id
	 * @return the reaction, or null
	 */
	public ReactionCI getReaction(String id) {
		return reactions.get(id);
	}

	/**
	 * @param id a metabolite id
	 * @return the metabolite, or null
	 */
	public MetaboliteCI getMetabolite(String id) {
		return metabolites.get(id);
	}

	/**
	 * @return a new sorted set of the reactions' pathways
	 */
	public TreeSet<String> getPathwaysIDs() {
		TreeSet<String> pathways = new TreeSet<String>();
		for (ReactionCI r : reactions.values())
			if (r.getSubsystem() != null)
				pathways.add(r.getSubsystem());
		return pathways;
	}

	/**
	 * @return the ids of the reactions that have no pathway
	 */
	public Set<String> getReactionsWithoutPathway() {
		Set<String> ids = new TreeSet<String>();
		for (ReactionCI r : reactions.values())
			if (r.getSubsystem() == null)
				ids.add(r.getId());
		return ids;
	}

	/**
	 * @return whether some reaction has no pathway
	 */
	public boolean hasReactionsWithoutPathway() {
		return !getReactionsWithoutPathway().isEmpty();
	}

	/**
	 * @return the ids of the metabolites that take part in no reaction with a pathway
	 */
	public Set<String> getMetabolitesWithoutPathway() {
		Set<String> ids = new TreeSet<String>(metabolites.keySet());
		for (ReactionCI r : reactions.values())
			if (r.getSubsystem() != null)
				ids.removeAll(r.getMetaboliteSetIds());
		return ids;
	}

	/**
	 * Gives the listed reactions the pathway NOPATHWAY; a null set does nothing.
	 * @param reactionIds the ids of the reactions with no pathway
	 */
	public void generateExtraPathway(Set<String> reactionIds) {
		setSubsystem(reactionIds, NOPATHWAY);
	}

	/**
	 * Takes the pathway given by generateExtraPathway off the listed reactions again; a null set
	 * does nothing.
	 * @param reactionIds the ids passed to generateExtraPathway
	 */
	public void undoGenerateExtraPathway(Set<String> reactionIds) {
		setSubsystem(reactionIds, null);
	}

	private void setSubsystem(Set<String> reactionIds, String subsystem) {
		if (reactionIds == null)
			return;
		for (String id : reactionIds)
			reactions.get(id).setSubsystem(subsystem);
	}

	/**
	 * @return whether some non-drain reaction has an EC number that is not blank
	 */
	public boolean internalReactionsHaveECNumber() {
		for (ReactionCI r : reactions.values())
			if (!r.getType().equals(ReactionTypeEnum.Drain) && r.getEc_number() != null && !r.getEc_number().trim().isEmpty())
				return true;
		return false;
	}

	/**
	 * @return whether some non-drain reaction has a pathway
	 */
	public boolean internalReactionsHavePathway() {
		for (ReactionCI r : reactions.values())
			if (!r.getType().equals(ReactionTypeEnum.Drain) && r.getSubsystem() != null)
				return true;
		return false;
	}
}
