/*
 * Stand-in for the metabolic container library's reaction types, which no registry serves.
 */
package container.components;

/**
 * The kinds of reaction a container holds.
 */
public enum ReactionTypeEnum {
	Drain, Internal, Transport, Undefined
}
