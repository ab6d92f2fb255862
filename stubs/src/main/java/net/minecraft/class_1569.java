/* Stand-in for the game's class_1569 (monster marker). */
package net.minecraft;

public interface class_1569 {
}
