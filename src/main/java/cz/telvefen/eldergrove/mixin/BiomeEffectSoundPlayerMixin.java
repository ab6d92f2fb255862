/*
 * Adds a pale garden ambient sound on top of the original tick, driven by its own countdown. Each
 * tick decrements ambientTicks. When the countdown runs out it is redrawn, and PALE_GARDEN_AMBIENT
 * plays only if the biome at the player's position matches.
 */
package cz.telvefen.eldergrove.mixin;

import cz.telvefen.eldergrove.init.ModSounds;

import net.minecraft.class_1109;
import net.minecraft.class_1144;
import net.minecraft.class_1959;
import net.minecraft.class_4543;
import net.minecraft.class_4897;
import net.minecraft.class_5819;
import net.minecraft.class_6880;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_4897.class)
public class BiomeEffectSoundPlayerMixin {

    @Unique
    int ambientTicks = 400;

    @Shadow
    @Final
    private class_4543 field_22798;
    @Shadow
    @Final
    private class_746 field_22796;
    @Shadow
    @Final
    private class_1144 field_22797;
    @Shadow
    @Final
    private class_5819 field_22799;

    @Inject(method = "tick", at = @At("HEAD"))
    public void tick(CallbackInfo ci) {
        if (this.ambientTicks > 0) {
            this.ambientTicks--;
        } else {
            // The countdown is redrawn before the biome check, so moving between biomes never
            // shortens the wait. Each later gap is 600 plus a value from method_39332(0, 1200).
            this.ambientTicks = 600 + this.field_22799.method_39332(0, 1200);
            class_6880<class_1959> biomeEntry = this.field_22798.method_24938(this.field_22796.method_23317(), this.field_22796.method_23318(), this.field_22796.method_23321());
            // The string must match the result of method_55840() exactly.
            if (biomeEntry.method_55840().equals("minecraft:pale_garden")) {
                // The sound is placed at the player's x and z, one unit above method_23320().
                this.field_22797.method_4873(class_1109.method_25467(ModSounds.PALE_GARDEN_AMBIENT, this.field_22799, this.field_22796.method_23317(), this.field_22796.method_23320() + 1.0, this.field_22796.method_23321()));
            }
        }
    }

}
