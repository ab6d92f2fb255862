/* Stand-in for the game's class_1928 (game rules): boolean rules at their defaults. */
package net.minecraft;

public class class_1928 {
    public static final class_4313<class_4310> field_19393 = new class_4313<>(true);

    /**
     * Always the default; the game gives the rule's current value.
     */
    public boolean method_8355(class_4313<class_4310> rule) { return rule.defaultValue; }

    public static final class class_4313<T> {
        private final boolean defaultValue;

        private class_4313(boolean defaultValue) { this.defaultValue = defaultValue; }
    }

    public static final class class_4310 {}
}
