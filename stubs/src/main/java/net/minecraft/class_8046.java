/* Stand-in for the game's class_8046 (ownable entity marker). */
package net.minecraft;

public interface class_8046 {
}
