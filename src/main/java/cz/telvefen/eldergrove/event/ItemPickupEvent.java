package cz.telvefen.eldergrove.event;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1269;
import net.minecraft.class_1657;

/**
 * Fired by ItemEntityMixin after a player picked up at least one item from an item entity; count is
 * how many were picked up.
 */
@FunctionalInterface
public interface ItemPickupEvent {
    /**
     * Listeners run in registration order; the first result other than PASS is returned and the
     * remaining listeners are skipped.
     */
    Event<ItemPickupEvent> EVENT = EventFactory.createArrayBacked(ItemPickupEvent.class,
            listeners -> (player, count) -> {
                for (ItemPickupEvent listener : listeners) {
                    class_1269 result = listener.onPickup(player, count);

                    if (result != class_1269.field_5811) {
                        return result;
                    }
                }

                // With no listeners, or with every listener passing, the result is PASS.
                return class_1269.field_5811;
            });

    /**
     * count is at least one whenever the event fires.
     */
    class_1269 onPickup(class_1657 player, int count);
}
