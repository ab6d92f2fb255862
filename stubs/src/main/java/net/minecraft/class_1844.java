/* Stand-in for the game's class_1844 (potion contents component). */
package net.minecraft;

import java.util.Optional;

/**
 * Only the potion; the game's also holds custom color and effects.
 */
public record class_1844(Optional<class_6880<class_1842>> comp_2378) {
    public class_1844(class_6880<class_1842> potion) {
        this(Optional.of(potion));
    }

    /** getEffects: the potion's effects. */
    public Iterable<class_1293> method_57397() {
        return comp_2378.map(p -> p.comp_349().method_8049()).orElse(java.util.List.of());
    }

    /** createStack */
    public static class_1799 method_57400(class_1792 item, class_6880<class_1842> potion) {
        class_1799 stack = new class_1799(item);
        stack.method_57379(class_9334.field_49651, new class_1844(potion));
        return stack;
    }
}
