/*
 * Stand-in for the steady-state model library's pathway, which no registry serves.
 */
package metabolic.model.components;

/**
 * A pathway of a steady-state model.
 */
public class Pathway {

	private final String id;

	/**
	 * @param id the pathway id
	 */
	public Pathway(String id) {
		this.id = id;
	}

	/**
	 * @return the pathway id
	 */
	public String getId() {
		return id;
	}
}
