/* Stand-in for the game's class_2602 (client play packet listener). */
package net.minecraft;

public interface class_2602 {
}
