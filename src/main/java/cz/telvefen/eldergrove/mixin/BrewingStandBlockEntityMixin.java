package cz.telvefen.eldergrove.mixin;

import cz.telvefen.eldergrove.quest.Rewards;
import cz.telvefen.eldergrove.utils.BrewingStandPlayerTracker;

import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2589;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Refuses to brew an ingredient that is locked for the player who last used the brewing stand.
 */
@Mixin(class_2589.class)
public abstract class BrewingStandBlockEntityMixin {

    /**
     * The injection is at the head, so cancelling skips the whole brew and leaves the ingredient
     * and the bottles untouched.
     */
    @Inject(method = "craft", at = @At("HEAD"), cancellable = true)
    private static void craft(class_1937 world, class_2338 pos, class_2371<class_1799> slots, CallbackInfo ci) {
        // A stand nobody has used brews as usual.
        class_3222 player = BrewingStandPlayerTracker.getPlayer(pos);
        // Slot 3 of the brewing stand holds the ingredient; slots 0 to 2 hold the bottles.
        if (player != null && Rewards.isPotionIngredientLocked(player, slots.get(3))) {
            ci.cancel();
        }
    }

}
