/*
 * Keeps BrewingStandPlayerTracker keyed by stand position. Using a stand records the player, and
 * replacing the stand with a different block drops the entry. Both injections run at HEAD and
 * never cancel, so the original behaviour continues.
 */
package cz.telvefen.eldergrove.mixin;

import cz.telvefen.eldergrove.utils.BrewingStandPlayerTracker;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2260;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3965;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2260.class)
public abstract class BrewingStandBlockMixin {

    @Inject(method = "onUse", at = @At("HEAD"))
    protected void onUse(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit, CallbackInfoReturnable<class_1269> cir) {
        // Records the player whatever onUse goes on to return, but only for class_3222 players in
        // worlds whose field_9236 is false.
        if (world.field_9236 || !(player instanceof class_3222 serverPlayer)) {
            return;
        }

        BrewingStandPlayerTracker.setPlayer(pos, serverPlayer);
    }

    @Inject(method = "onStateReplaced", at = @At("HEAD"))
    protected void onStateReplaced(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved, CallbackInfo ci) {
        // When state.method_27852 accepts the new state's block, the entry is kept, so changes
        // that keep the same block leave the tracked player in place.
        if (world.method_8608() || state.method_27852(newState.method_26204())) {
            return;
        }

        BrewingStandPlayerTracker.removePlayer(pos);
    }

}
