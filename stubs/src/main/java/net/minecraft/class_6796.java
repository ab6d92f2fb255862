/* Stand-in for the game's class_6796 (placed feature): configured feature entry and placement modifiers. */
package net.minecraft;

import java.util.List;

public record class_6796(class_6880<class_2975<?, ?>> feature, List<class_6797> placementModifiers) {
}
