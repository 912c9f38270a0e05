/*
 * Stand-in for the steady-state model library's exception, which no registry serves.
 */
package metabolic.model.exceptions;

/**
 * Thrown when a container cannot be made into a steady-state model.
 */
public class InvalidSteadyStateModelException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * @param message what is wrong with the model
	 */
	public InvalidSteadyStateModelException(String message) {
		super(message);
	}
}
