/*
 * Stand-in for the steady-state model library's compartment, which no registry serves.
 */
package metabolic.model.components;

/**
 * A compartment of a steady-state model.
 */
public class Compartment {

	private final String id;

	/**
	 * @param id the compartment id
	 */
	public Compartment(String id) {
		this.id = id;
	}

	/**
	 * @return the compartment id
	 */
	public String getId() {
		return id;
	}
}
