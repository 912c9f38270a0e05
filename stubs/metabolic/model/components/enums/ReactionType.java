/*
 * Stand-in for the steady-state model library's reaction types, which no registry serves.
 */
package metabolic.model.components.enums;

/**
 * The kinds of reaction a steady-state model holds.
 */
public enum ReactionType {
	DRAIN, INTERNAL, TRANSPORT, UNKNOWN
}
