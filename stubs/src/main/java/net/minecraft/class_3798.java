/* Stand-in for the game's class_3798 (tag match rule test): matches blocks in the tag. */
package net.minecraft;

/**
 * No test method here, where the game's rule tests a block state against the tag.
 */
public record class_3798(class_6862<class_2248> tag) {
}
