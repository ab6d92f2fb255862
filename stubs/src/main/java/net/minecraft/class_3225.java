/* Stand-in for the game's class_3225 (server player interaction manager): breaking and using a block as the player. */
package net.minecraft;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;

public class class_3225 {
    private final class_3222 player;

    public class_3225(class_3222 player) { this.player = player; }

    /** Host "break a block": fires the before-break event, then removes the block (its onStateReplaced runs) and drops its item. */
    public boolean method_14266(class_2338 pos) {
        class_3218 world = player.method_51469();
        class_2680 state = world.method_8320(pos);
        if (state.method_26215()) return false;
        class_2586 blockEntity = world.method_8321(pos);
        if (!PlayerBlockBreakEvents.BEFORE.invoker().beforeBlockBreak(world, player, pos, state, blockEntity)) return false;
        if (!world.method_8650(pos, false)) return false;
        // Drops one of the block's own item, where the game rolls the block's loot table.
        class_1792 item = state.method_26204().method_8389();
        if (item != class_1802.field_8162) world.method_8649(new class_1542(world, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, new class_1799(item)));
        return true;
    }

    /** Host "use a block" / "use an item on a block": the block's use, then, if it passed, the held item's use on that face. */
    public class_1269 interactBlock(class_1268 hand, class_3965 hit) {
        class_3218 world = player.method_51469();
        class_1799 stack = player.method_5998(hand);
        class_2680 state = world.method_8320(hit.method_17777());
        class_1269 result = state.method_26204().method_55766(state, world, hit.method_17777(), player, hit);
        return result != class_1269.field_5811 || stack.method_7960() ? result : stack.method_7909().method_7884(new class_1838(world, player, hand, stack, hit));
    }
}
