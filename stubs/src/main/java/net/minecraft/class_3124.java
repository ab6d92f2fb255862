/* Stand-in for the game's class_3124 (ore feature config): target rule, ore state, vein size, discard-on-air chance. */
package net.minecraft;

/**
 * Holds one target and state, where the game's config keeps a list of targets.
 */
public record class_3124(class_3798 target, class_2680 state, int size, float discardOnAirChance) implements class_3037 {
}
