/* Stand-in for the game's class_3619 (piston behaviour). */
package net.minecraft;

/**
 * Three of the game's five behaviours.
 */
public enum class_3619 { field_15974, field_15971, field_15972 } // normal, destroy, block
