/*
 * Adds a rare CREAKING_EYES particle below hanging moss at the start of randomDisplayTick, without
 * cancelling the original logic.
 */
package cz.telvefen.eldergrove.mixin;

import cz.telvefen.eldergrove.init.ModParticles;

import net.minecraft.class_10321;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_10321.class)
public abstract class HangingMossBlockMixin {

    @Shadow
    @Final
    public static class_2746 field_54747;

    @Inject(method = "randomDisplayTick", at = @At("HEAD"))
    public void addParticle(class_2680 state, class_1937 world, class_2338 pos, class_5819 random, CallbackInfo ci) {
        // All three must hold: random.method_43048(100) returns 0, world.method_23886() is true
        // and the state's field_54747 property is true.
        if (random.method_43048(100) != 0 || !world.method_23886() || !state.method_11654(field_54747)) {
            return;
        }

        // The particle is centred horizontally on the block, half a unit below its base, with zero
        // velocity.
        world.method_8406(ModParticles.CREAKING_EYES, pos.method_10263() + 0.5D, pos.method_10264() - 0.5D, pos.method_10260() + 0.5D, 0.0D, 0.0D, 0.0D);
    }
}
