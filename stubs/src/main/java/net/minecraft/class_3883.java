/* Stand-in for the game's class_3883 (feature renderer context): the renderer a feature belongs to. */
package net.minecraft;

/**
 * No methods here, unlike the game's context.
 */
public interface class_3883<S extends class_10017, M extends class_583<? super S>> {}
