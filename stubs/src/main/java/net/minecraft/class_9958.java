/* Stand-in for the game's class_9958 (fog parameters). */
package net.minecraft;

public record class_9958(float start, float end, class_6854 shape, float red, float green, float blue, float alpha) {
}
