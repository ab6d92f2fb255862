/* Stand-in for the game's class_3726 (shape context). */
package net.minecraft;

/**
 * No methods here, unlike the game's interface.
 */
public interface class_3726 {
}
