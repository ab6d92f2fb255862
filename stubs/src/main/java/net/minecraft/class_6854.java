/* Stand-in for the game's class_6854 (fog shape). */
package net.minecraft;

public enum class_6854 {
    field_36350, // sphere
    field_36351  // cylinder
}
