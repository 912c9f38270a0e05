/*
 * Stand-in for the metabolic container library's reaction, which no registry serves.
 */
package container.components;

import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

/**
 * A reaction as the container holds it: its metabolites, flux bounds, pathway (subsystem) and EC
 * number.
 */
public class ReactionCI {

	private final String id;
	private final String name;
	private final boolean reversible;
	private final ReactionTypeEnum type;
	private final double lowerBound;
	private final double upperBound;
	private final Set<String> metaboliteSetIds;
	private String subsystem;
	private String ec_number;

	/**
	 * @param id the reaction id
	 * @param name the reaction name
	 * @param reversible whether the reaction runs both ways
	 * @param type the reaction type
	 * @param lowerBound the lower flux bound
	 * @param upperBound the upper flux bound
	 * @param metaboliteIds the ids of the metabolites the reaction takes or gives
	 */
	public ReactionCI(String id, String name, boolean reversible, ReactionTypeEnum type, double lowerBound, double upperBound, String... metaboliteIds) {
		this.id = id;
		this.name = name;
		this.reversible = reversible;
		this.type = type;
		this.lowerBound = lowerBound;
		this.upperBound = upperBound;
		this.metaboliteSetIds = new TreeSet<String>(Arrays.asList(metaboliteIds));
	}

	/**
	 * @return the reaction id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @return the reaction name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return whether the reaction runs both ways
	 */
	public boolean isReversible() {
		return reversible;
	}

	/**
	 * @return the reaction type
	 */
	public ReactionTypeEnum getType() {
		return type;
	}

	/**
	 * @return the lower flux bound
	 */
	public double getLowerBound() {
		return lowerBound;
	}

	/**
	 * @return the upper flux bound
	 */
	public double getUpperBound() {
		return upperBound;
	}

	/**
	 * @return the ids of the metabolites the reaction takes or gives
	 */
	public Set<String> getMetaboliteSetIds() {
		return metaboliteSetIds;
	}

	/**
	 * @return the pathway of the reaction, or null
	 */
	public String getSubsystem() {
		return subsystem;
	}

	/**
	 * @param subsystem the pathway of the reaction, or null
	 */
	public void setSubsystem(String subsystem) {
		this.subsystem = subsystem;
	}

	/**
	 * @return the EC number, or null
	 */
	public String getEc_number() {
		return ec_number;
	}

	/**
	 * @param ec_number the EC number, or null
	 */
	public void setEc_number(String ec_number) {
		this.ec_number = ec_number;
	}
}
