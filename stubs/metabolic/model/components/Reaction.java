/*
 * Stand-in for the steady-state model library's reaction, which no registry serves.
 */
package metabolic.model.components;

import metabolic.model.components.enums.ReactionType;

/**
 * A reaction of a steady-state model with its type and flux limits.
 */
public class Reaction {

	private final String id;
	private final String name;
	private final ReactionType type;
	private final ReactionConstraint constraints;

	/**
	 * Makes a reaction with no name.
	 * @param id the reaction id
	 * @param reversible whether the reaction runs both ways (no view reads it)
	 * @param type the reaction type
	 * @param lowerLimit the lower flux limit
	 * @param upperLimit the upper flux limit
	 */
	public Reaction(String id, boolean reversible, ReactionType type, double lowerLimit, double upperLimit) {
		this(id, null, reversible, type, lowerLimit, upperLimit);
	}

	/**
	 * @param id the reaction id
	 * @param name the reaction name, or null
	 * @param reversible whether the reaction runs both ways (no view reads it)
	 * @param type the reaction type
	 * @param lowerLimit the lower flux limit
	 * @param upperLimit the upper flux limit
	 */
	public Reaction(String id, String name, boolean reversible, ReactionType type, double lowerLimit, double upperLimit) {
		this.id = id;
		this.name = name;
		this.type = type;
		this.constraints = new ReactionConstraint(lowerLimit, upperLimit);
	}

	/**
	 * @return the reaction id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @return the reaction name, or null
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return the reaction type
	 */
	public ReactionType getType() {
		return type;
	}

	/**
	 * @return the flux limits
	 */
	public ReactionConstraint getConstraints() {
		return constraints;
	}
}
