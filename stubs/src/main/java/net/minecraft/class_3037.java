/* Stand-in for the game's class_3037 (feature config). */
package net.minecraft;

public interface class_3037 {
}
