/* Stand-in for the game's class_5658 (loot number provider): the common type of constant and uniform numbers. */
package net.minecraft;

public interface class_5658 {
}
