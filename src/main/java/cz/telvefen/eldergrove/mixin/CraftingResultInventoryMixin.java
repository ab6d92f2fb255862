/*
 * Refuses any recipe that Rewards.isRecipeLocked reports as locked for the player, and otherwise
 * defers to the interface's default method_7665.
 */
package cz.telvefen.eldergrove.mixin;

import cz.telvefen.eldergrove.quest.Rewards;

import net.minecraft.class_1731;
import net.minecraft.class_1732;
import net.minecraft.class_3222;
import net.minecraft.class_8786;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1731.class)
public abstract class CraftingResultInventoryMixin implements class_1732 {

    @Override
    public boolean method_7665(class_3222 player, class_8786<?> recipe) {
        if (Rewards.isRecipeLocked(player, recipe)) {
            return false;
        }

        return class_1732.super.method_7665(player, recipe);
    }

}
