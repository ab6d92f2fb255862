/*
 * Base for timed server-side effects whose subclasses override onStart, onTick and onEnd. run
 * calls onStart at once and registers a tick listener. The listener calls onTick while currentTick
 * goes from 0 to ticks, and calls onEnd together with the last of those calls; with ticks = 3 that
 * is four onTick calls.
 */
package cz.telvefen.eldergrove.utils;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3218;

public class EffectRunner {

    protected final int ticks;
    protected final class_3218 world;
    protected int currentTick;

    public EffectRunner(final int ticks, final class_3218 world) {
        this.ticks = ticks;
        this.world = world;
        currentTick = 0;
    }

    public void onStart() {
        // intentionally empty, meant for implementation
    }

    public void onTick() {
        // intentionally empty, meant for implementation
    }

    public void onEnd() {
        // intentionally empty, meant for implementation
    }

    public void run() {
        // When world.field_9236 is set, nothing runs, not even onStart.
        if (world.field_9236) {
            return;
        }

        onStart();

        // The listener stays registered after the effect ends and returns early on each later
        // tick. Calling run twice registers two listeners that share currentTick.
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            if (currentTick > ticks) {
                return;
            }

            onTick();

            if (currentTick == ticks) {
                onEnd();
            }

            currentTick++;
        });
    }

}
