/* Stand-in for the game's class_7375 (cat variant): its texture. */
package net.minecraft;

public record class_7375(class_2960 comp_706) {
}
