/* Stand-in for the game's class_742 (abstract client player). */
package net.minecraft;

import com.mojang.authlib.GameProfile;

public abstract class class_742 extends class_1657 {
    protected class_742(class_638 world, GameProfile profile) {
        super(world, class_2338.field_10980, 0.0F, profile);
    }

    /** Field-of-view multiplier; f is the local the mod's mixin captures at the return. */
    public float method_3118(boolean firstPerson, float fovEffectScale) {
        // Only sprinting counts; Minecraft also weighs speed, flying and bows.
        float f = 1.0F;
        if (this.method_5624()) f *= 1.15F;
        return class_3532.method_16439(fovEffectScale, 1.0F, f);
    }
}
