/* Stand-in for the game's class_1747 (block item): places its block. */
package net.minecraft;

import java.util.List;
import java.util.Map;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
    }

    /** appendBlocks */
    public void method_7713(Map<class_2248, class_1792> map, class_1792 item) {
        map.put(block, item);
    }

    /** appendTooltip: adds the block's tooltip lines. */
    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        super.method_7851(stack, context, tooltip, type);
        block.method_9568(stack, context, tooltip, type);
    }

    /** useOnBlock: places the block's placement state next to the clicked face. */
    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1750 placement = new class_1750(context);
        class_2338 pos = placement.method_8037();
        class_1937 world = placement.method_8045();
        class_2680 state = block.method_9605(placement);
        // Unlike the game, placement here skips the collision check, the sound and the block's
        // onPlaced.
        if (state == null || !world.method_8652(pos, state, 11)) return class_1269.field_5814;
        class_1657 player = context.method_8036();
        if (player == null || !player.method_56992()) context.method_8041().method_7934(1);
        return class_1269.field_5812;
    }
}
