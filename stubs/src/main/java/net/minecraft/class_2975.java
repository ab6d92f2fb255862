/* Stand-in for the game's class_2975 (configured feature): feature and its config. */
package net.minecraft;

public record class_2975<FC extends class_3037, F extends class_3031<FC>>(F comp_332, FC comp_333) {
}
