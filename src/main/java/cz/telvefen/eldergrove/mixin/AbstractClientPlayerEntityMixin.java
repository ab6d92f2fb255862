/*
 * Recomputes the client player's FOV multiplier at the end of getFovMultiplier, so that drawing
 * GRACIUM_BOW narrows the view over 16 ticks of use.
 */
package cz.telvefen.eldergrove.mixin;

import com.mojang.authlib.GameProfile;

import cz.telvefen.eldergrove.init.ModItems;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3532;
import net.minecraft.class_742;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

@Mixin(class_742.class)
public abstract class AbstractClientPlayerEntityMixin extends class_1657 {
    public AbstractClientPlayerEntityMixin(class_1937 world, class_2338 pos, float yaw, GameProfile gameProfile) {
        super(world, pos, yaw, gameProfile);
    }

    /**
     * Captures the locally computed FOV multiplier, applies the bow zoom, and replaces the result.
     */
    @Inject(at = @At("TAIL"), method = "getFovMultiplier", locals = LocalCapture.CAPTURE_FAILSOFT, cancellable = true)
    public void customBowFovMultiplier(boolean firstPerson, float fovEffectScale, CallbackInfoReturnable<Float> cir, float fovMultiplier) {
        // Applies only while method_6115() is true and the method_6030() item matches GRACIUM_BOW;
        // otherwise the captured multiplier passes through unchanged.
        if (this.method_6115() && this.method_6030().method_31574(ModItems.GRACIUM_BOW)) {
            // Full zoom after 16 ticks of use; at 8 ticks drawProgress = 0.5.
            float drawProgress = this.method_6048() / 16.0f;
            drawProgress = Math.min(drawProgress, 1.0f);
            // The narrowing is 0.15 × method_27285(drawProgress), so fovMultiplier is scaled by a
            // factor between 1 and 1 − 0.15 × method_27285(1.0).
            fovMultiplier *= 1.0f - class_3532.method_27285(drawProgress) * 0.15f;
        }

        // The return value is replaced on every call, even with no bow, using the captured local.
        // If CAPTURE_FAILSOFT cannot capture that local, Mixin skips this injector and the
        // original value stands.
        cir.setReturnValue(class_3532.method_16439(fovEffectScale, 1.0f, fovMultiplier));
    }
}
