/* Stand-in for the game's class_3225 (server player interaction manager): breaking a block and using an item on a block as the player. */
package net.minecraft;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;

public class class_3225 {
    private final class_3222 player;

    public class_3225(class_3222 player) { this.player = player; }

    /** Host "break a block": fires the before-break event, then removes the block (its onStateReplaced runs). */
    public boolean method_14266(class_2338 pos) {
        class_3218 world = player.method_51469();
        class_2680 state = world.method_8320(pos);
        if (state.method_26215()) return false;
        class_2586 blockEntity = world.method_8321(pos);
        if (!PlayerBlockBreakEvents.BEFORE.invoker().beforeBlockBreak(world, player, pos, state, blockEntity)) return false;
        return world.method_8650(pos, false);
    }

    /** Host "use an item on a block": the stack in that hand is used on the given face of the block at pos (a block item places its block). */
    public class_1269 useItemOn(class_1268 hand, class_2338 pos, class_2350 side) {
        class_1799 stack = player.method_5998(hand);
        return stack.method_7909().method_7884(new class_1838(player.method_51469(), player, hand, stack, new class_3965(pos.method_46558(), side, pos, false)));
    }
}
