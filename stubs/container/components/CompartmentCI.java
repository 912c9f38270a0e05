/*
 * Stand-in for the metabolic container library's compartment, which no registry serves.
 */
package container.components;

import java.util.Set;
import java.util.TreeSet;

/**
 * A compartment and the ids of the metabolites in it.
 */
public class CompartmentCI {

	private final String id;
	private final Set<String> metabolitesInCompartmentID = new TreeSet<String>();

	/**
	 * @param id the compartment id
	 */
	public CompartmentCI(String id) {
		this.id = id;
	}

	/**
	 * @return the compartment id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @return the ids of the metabolites in this compartment; adding to it puts a metabolite in
	 */
	public Set<String> getMetabolitesInCompartmentID() {
		return metabolitesInCompartmentID;
	}
}
