/* Stand-in for the game's class_94 (apply bonus loot function): keeps the enchantment, the formula and its parameters. */
package net.minecraft;

import java.util.Map;

public record class_94(class_6880<class_1887> enchantment, String formula, Map<String, Object> parameters) implements class_117 {
    public static class_117.class_118 method_463(class_6880<class_1887> enchantment, float probability, int extra) {
        // No loot conditions are kept, unlike the game's function.
        return () -> new class_94(enchantment, "minecraft:binomial_with_bonus_count", Map.of("probability", probability, "extra", extra));
    }

    public static class_117.class_118 method_455(class_6880<class_1887> enchantment) {
        return () -> new class_94(enchantment, "minecraft:ore_drops", Map.of());
    }
}
