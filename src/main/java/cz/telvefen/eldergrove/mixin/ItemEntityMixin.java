package cz.telvefen.eldergrove.mixin;

import cz.telvefen.eldergrove.event.ItemPickupEvent;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1542;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_8046;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_1542.class)
public abstract class ItemEntityMixin extends class_1297 implements class_8046 {
    public ItemEntityMixin(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    /**
     * Wraps inventory insertion to report how many items a player picked up.
     */
    @Redirect(method = "onPlayerCollision",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/entity/player/PlayerInventory;insertStack(Lnet/minecraft/item/ItemStack;)Z"))
    private boolean redirectedInsertStack(class_1661 instance, class_1799 stack) {
        // Store the original stack size before attempting to pick it up
        int stackSizeBeforePickup = stack.method_7947();

        // Try to insert the stack into the player's inventory
        boolean fullyPickedUp = instance.method_7394(stack);

        // Get the updated stack size after the insert attempt
        int stackSizeAfterPickup = stack.method_7947();

        // If no items were picked up, just return the result of insertion
        if (stackSizeBeforePickup == stackSizeAfterPickup) {
            // No event fires when nothing was inserted, so a full inventory does not cause
            // zero-count events.
            return fullyPickedUp;
        }

        // Calculate how many items were picked up
        int pickedUpItemsCount = stackSizeBeforePickup - stackSizeAfterPickup;

        // Trigger the item pickup event
        ItemPickupEvent.EVENT.invoker().onPickup(instance.field_7546, pickedUpItemsCount);

        // Return the result of whether the stack was fully picked up
        return fullyPickedUp;
    }
}
