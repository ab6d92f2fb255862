/*
 * Registers the mod's three event handlers once at startup: one runs before a player breaks a
 * block, one runs on item pickup through the mod's own ItemPickupEvent, and one runs at the end of
 * each server world tick. Each handler is a single instance reused for every firing, so any state
 * it keeps carries over between events.
 */
package cz.telvefen.eldergrove.init;

import cz.telvefen.eldergrove.Eldergrove;
import cz.telvefen.eldergrove.event.AreaBlockBreakEvent;
import cz.telvefen.eldergrove.event.EldergroveAreaEvent;
import cz.telvefen.eldergrove.event.ItemPickupEvent;
import cz.telvefen.eldergrove.event.MagnetItemPickupEvent;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;

public class ModEvents {

    public static void initialize() {
        Eldergrove.LOGGER.info("Registering events for eldergrove");
        PlayerBlockBreakEvents.BEFORE.register(new AreaBlockBreakEvent());
        ItemPickupEvent.EVENT.register(new MagnetItemPickupEvent());
        ServerTickEvents.END_WORLD_TICK.register(new EldergroveAreaEvent());
    }

}
