/* Stand-in for the game's class_5642 (set enchantments loot function) and its builder class_6158. */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps no conditions and no add flag, unlike the game's function.
 */
public record class_5642(Map<class_6880<class_1887>, class_5658> enchantments) implements class_117 {
    public static class class_6158 implements class_117.class_118 {
        private final Map<class_6880<class_1887>, class_5658> enchantments = new LinkedHashMap<>();

        public class_6158 method_35539(class_6880<class_1887> enchantment, class_5658 level) {
            enchantments.put(enchantment, level);
            return this;
        }

        @Override
        public class_117 method_515() {
            return new class_5642(Map.copyOf(enchantments));
        }
    }
}
