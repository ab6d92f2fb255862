/* Stand-in for the game's class_2596 (network packet). */
package net.minecraft;

public interface class_2596<T> {
}
