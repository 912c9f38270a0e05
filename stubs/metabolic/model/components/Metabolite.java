/*
 * Stand-in for the steady-state model library's metabolite, which no registry serves.
 */
package metabolic.model.components;

/**
 * A metabolite of a steady-state model and its compartment.
 */
public class Metabolite {

	private final String id;
	private final String name;
	private final Compartment compartment;

	/**
	 * Makes a metabolite that is not a boundary condition.
	 * @param id the metabolite id
	 * @param name the metabolite name
	 * @param compartment the compartment, or null
	 */
	public Metabolite(String id, String name, Compartment compartment) {
		this.id = id;
		this.name = name;
		this.compartment = compartment;
	}

	/**
	 * @return the metabolite id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @return the metabolite name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return the compartment, or null
	 */
	public Compartment getCompartment() {
		return compartment;
	}

	/**
	 * @return whether the metabolite is a boundary condition, outside the system: never for a
	 * metabolite made by this stand-in's only constructor
	 */
	public boolean isBoundaryCondition() {
		return false;
	}
}
