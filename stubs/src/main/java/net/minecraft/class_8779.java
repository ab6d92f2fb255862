/* Stand-in for the game's class_8779 (advancement entry): id and advancement. */
package net.minecraft;

public record class_8779(class_2960 comp_1919, class_161 comp_1920) {
}
