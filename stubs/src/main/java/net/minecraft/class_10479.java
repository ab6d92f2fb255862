/* Stand-in for the game's class_10479 (damage numeric item model property). */
package net.minecraft;

public record class_10479(boolean normalize) {
}
