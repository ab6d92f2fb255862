/* Stand-in for the game's class_3419 (sound category). */
package net.minecraft;

/**
 * Four constants, where the game's enum has more categories.
 */
public enum class_3419 { field_15245, field_15248, field_15251, field_15254 }
