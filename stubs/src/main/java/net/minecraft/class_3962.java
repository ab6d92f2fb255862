/* Stand-in for the game's class_3962 (composter block): the item -> compost chance map, and composting a held item with its chance. */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_3962 extends class_2248 {
    public static final Map<class_1935, Float> field_17566 = new HashMap<>();
    public static final class_2758 field_17565 = class_2758.method_11867("level", 0, 8);

    public class_3962(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(field_17565, 0));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(field_17565); }

    /** A compostable item in the main hand: one is used up and, with its chance, the level rises (up to 7). */
    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        class_1799 stack = player.method_6047();
        Float chance = field_17566.get(stack.method_7909());
        int level = state.method_11654(field_17565);
        // The level stops at 7 here, while the game ticks 7 up to 8 and gives bone meal at 8.
        if (chance == null || level >= 7) return class_1269.field_5811;
        stack.method_7934(1);
        if (world.field_9229.method_43057() < chance) world.method_8652(pos, state.method_11657(field_17565, level + 1), 3);
        return class_1269.field_5812;
    }
}
