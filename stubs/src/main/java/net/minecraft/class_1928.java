/* Stand-in for the game's class_1928 (game rules): boolean rules with their defaults. */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1928 {
    public static final class_4313<class_4310> field_19393 = new class_4313<>("doEntityDrops", true);

    private final Map<class_4313<?>, Boolean> values = new HashMap<>();

    public boolean method_8355(class_4313<class_4310> rule) { return values.getOrDefault(rule, rule.defaultValue); }
    /** Host: changes a boolean rule. */
    public void set(class_4313<class_4310> rule, boolean value) { values.put(rule, value); }

    public static final class class_4313<T> {
        private final String name;
        private final boolean defaultValue;

        private class_4313(String name, boolean defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }

        @Override
        public String toString() { return name; }
    }

    /** Boolean rule value type. */
    public static final class class_4310 {
        private class_4310() {}
    }
}
