/*
 * Stand-in for the metabolic container library's metabolite, which no registry serves.
 */
package container.components;

/**
 * A metabolite as the container holds it.
 */
public class MetaboliteCI {

	private final String id;
	private final String name;

	/**
	 * @param id the metabolite id
	 * @param name the metabolite name
	 */
	public MetaboliteCI(String id, String name) {
		this.id = id;
		this.name = name;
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
}
