package cz.telvefen.eldergrove.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1959;
import net.minecraft.class_3532;
import net.minecraft.class_4184;
import net.minecraft.class_638;
import net.minecraft.class_6854;
import net.minecraft.class_6880;
import net.minecraft.class_758;
import net.minecraft.class_9958;

import org.joml.Vector4f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_758.class)
public abstract class PaleGardenFogMixin {
    @Unique
    private static final float FOG_SPEED = 0.003f;
    @Unique
    private static float fogDensity = 0.0f;

    /**
     * Replaces the vanilla fog with a dense short-range fog while the player stands in the pale
     * garden, fading it in and out.
     */
    @Inject(method = "applyFog", at = @At("HEAD"), cancellable = true)
    private static void injectApplyFog(class_4184 camera, class_758.class_4596 fogType, Vector4f color, float viewDistance,
                                       boolean thickenFog, float tickDelta, CallbackInfoReturnable<class_9958> cir) {
        // The camera's entity, which a spectator may have set to another entity than the player.
        class_1297 entity = camera.method_19331();
        class_638 world = (class_638) entity.method_37908();
        class_6880<class_1959> biomeEntry = world.method_23753(entity.method_24515());

        // Wraps world time to a single day, 0 to 23999, for the night check in calculateColor.
        long timeOfDay = world.method_8532() % 24000;

        boolean showFog = biomeEntry.method_55840().equals("minecraft:pale_garden");

        // Density moves 0.003 per call, toward 1 inside the biome and toward 0 outside it, so
        // going from 0 to full takes about 334 calls.
        fogDensity = showFog ? Math.min(fogDensity + FOG_SPEED, 1.0f) : Math.max(fogDensity - FOG_SPEED, 0f);

        // At zero density the vanilla fog is left untouched.
        if (fogDensity > 0) {
            Vector4f fogColor = calculateColor(color, fogDensity, timeOfDay);
            cir.setReturnValue(new class_9958(
                    2.0F, 15.0F, class_6854.field_36350,
                    fogColor.x, fogColor.y, fogColor.z, fogColor.w
            ));
            // Cancelling skips the vanilla fog calculation, so only this fog is applied.
            cir.cancel();
        }
    }

    /**
     * Returns the fog color, brightened at night, with alpha set to density times 0.949.
     */
    @Unique
    private static Vector4f calculateColor(Vector4f color, float fogDensity, long timeOfDay) {
        // Base light amplification
        float amplificationFactor = 8.0F;
        // Brightening applies only from time 13000 to 23000, the night part of the day.
        if (timeOfDay >= 13000 && timeOfDay <= 23000) {
            // Calculate a proportional amplification factor based on time of day
            float nightProgress = (float) (timeOfDay - 13000) / (23000 - 13000); // 0 to 1 as time progresses
            // For example, at time 18000 nightProgress is 0.5, so the factor is 1 + 7 * 0.5 = 4.5.
            float proportionalAmplification = 1.0f + (amplificationFactor - 1.0f) * nightProgress; // From 1 to amplificationFactor based on timeOfDay

            // Apply the calculated amplification to each color component
            float red = class_3532.method_15363(color.x * proportionalAmplification, 0.0f, 1.0f);
            float green = class_3532.method_15363(color.y * proportionalAmplification, 0.0f, 1.0f);
            float blue = class_3532.method_15363(color.z * proportionalAmplification, 0.0f, 1.0f);

            // Return the amplified color with the desired fog density (soft light)
            return new Vector4f(red, green, blue, fogDensity * 0.949f);
        } else {
            // Outside the night time, return the original color and fog density
            return new Vector4f(color.x, color.y, color.z, fogDensity * 0.949f);
        }
    }
}
