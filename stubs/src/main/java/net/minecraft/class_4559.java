/* Stand-in for the game's class_4559 (block state predicate): property -> exact value, kept in order. */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public record class_4559(Map<class_2769<?>, String> values) {
    public static class class_4560 {
        private final Map<class_2769<?>, String> values = new LinkedHashMap<>();

        public static class_4560 method_22523() {
            return new class_4560();
        }

        public class_4560 method_22524(class_2769<Integer> property, int value) {
            values.put(property, String.valueOf(value));
            return this;
        }

        public class_4559 build() {
            return new class_4559(Map.copyOf(values));
        }
    }
}
