/*
 * Stand-in for the steady-state model library's flux bounds, which no registry serves.
 */
package metabolic.model.components;

/**
 * The lower and upper flux limits of a reaction.
 */
public class ReactionConstraint {

	private final double lowerLimit;
	private final double upperLimit;

	/**
	 * @param lowerLimit the lower flux limit
	 * @param upperLimit the upper flux limit
	 */
	public ReactionConstraint(double lowerLimit, double upperLimit) {
		this.lowerLimit = lowerLimit;
		this.upperLimit = upperLimit;
	}

	/**
	 * @return the lower flux limit
	 */
	public double getLowerLimit() {
		return lowerLimit;
	}

	/**
	 * @return the upper flux limit
	 */
	public double getUpperLimit() {
		return upperLimit;
	}
}
