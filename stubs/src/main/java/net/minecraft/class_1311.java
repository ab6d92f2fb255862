/* Stand-in for the game's class_1311 (spawn group). */
package net.minecraft;

public enum class_1311 {
    field_6294, field_17715
}
