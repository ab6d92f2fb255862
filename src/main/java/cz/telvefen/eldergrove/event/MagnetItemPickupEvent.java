/*
 * On item pickup, takes count points of durability from the player's active magnet slot, if there
 * is one.
 */
package cz.telvefen.eldergrove.event;

import cz.telvefen.eldergrove.utils.MagnetUtils;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_3222;

public class MagnetItemPickupEvent implements ItemPickupEvent {
    @Override
    public class_1269 onPickup(class_1657 player, int count) {
        // Any player that is not a class_3222 throws ClassCastException here.
        var thePlayer = (class_3222)player;
        var slot = MagnetUtils.getActiveMagnetSlot(thePlayer);
        if (slot != MagnetUtils.EMPTY_SLOT) {
            MagnetUtils.decreaseDurability(slot, player, count);
        }
        return class_1269.field_5811;
    }
}
