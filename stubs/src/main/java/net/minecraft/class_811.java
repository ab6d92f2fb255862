/* Stand-in for the game's class_811 (model transformation mode). */
package net.minecraft;

public enum class_811 {
    field_4319
}
