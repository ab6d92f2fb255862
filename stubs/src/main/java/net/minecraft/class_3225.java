/* Stand-in for the game's class_3225 (server player interaction manager): breaking and using a block as the player. */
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

    /** Host "use a block": the block's use with an empty hand, hitting its top face. */
    public class_1269 useBlock(class_2338 pos) {
        class_2680 state = player.method_51469().method_8320(pos);
        return state.method_26204().method_55766(state, player.method_51469(), pos, player, new class_3965(class_243.method_24953(pos), class_2350.field_11036, pos, false));
    }
}
