/* Stand-in for the game's class_9886 (tool material): tags, durability, speed, damage bonus, enchantability. */
package net.minecraft;

import java.util.List;

public record class_9886(class_6862<class_2248> comp_2930, int comp_2931, float comp_2932, float comp_2933, int comp_2934, class_6862<class_1792> comp_2935) {
    /** Settings of a tool of this material mining the given tag (the game's applyToolSettings). */
    class_1792.class_1793 applyTool(class_1792.class_1793 settings, class_6862<class_2248> effective, float attackDamage, float attackSpeed) {
        class_7871<class_2248> blocks = class_7923.method_62715(class_7923.field_41175);
        // A null tag gives a tool with no rules, so isCorrectForDrops is false for every block;
        // the game's method has no null case and looks both tags up directly.
        List<class_9424.class_9425> rules = effective == null ? List.of()
                : List.of(class_9424.class_9425.method_58427(blocks.method_46735(comp_2930)), class_9424.class_9425.method_58431(blocks.method_46735(effective), comp_2932));
        return settings.method_7895(comp_2931).method_61647(comp_2935).method_61649(comp_2934)
                .method_57349(class_9334.field_50077, new class_9424(rules, 1.0F, 1))
                .method_57348(class_9285.method_57480()
                        .method_57487(class_5134.field_23721, new class_1322(class_1792.field_8006, attackDamage + comp_2933, class_1322.class_1323.field_6328), class_9274.field_49217)
                        .method_57487(class_5134.field_23723, new class_1322(class_1792.field_8001, attackSpeed, class_1322.class_1323.field_6328), class_9274.field_49217)
                        .method_57486());
    }

    static class_6862<class_2248> mineable(String tool) {
        return class_6862.method_40092(class_7924.field_41254, class_2960.method_60656("mineable/" + tool));
    }
}
