/*
 * Defines a particle drawn from a sprite provider at twice the base scale, together with the
 * factory that creates it from spawn coordinates. The factory ignores the spawn velocity. The
 * particle's lifetime depends on world.method_23886(): when that is true it lives 160 to 199
 * ticks, and otherwise it starts with zero lifetime and is ended at once.
 */
package cz.telvefen.eldergrove.client.particle;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2400;
import net.minecraft.class_4002;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;
import net.minecraft.class_708;

public class CreakingEyesParticle extends class_708 {

  protected CreakingEyesParticle(
      class_638 world,
      double x, double y, double z,
      class_4002 spriteProvider
  ) {
    super(world, x, y, z, spriteProvider, 0F);
    this.field_17867 *= 2F;
    this.method_18142(spriteProvider);

    if (world.method_23886()) {
      // method_43048(40) yields 0..39, so the lifetime falls between 160 and 199 ticks, for
      // example 160 + 25 = 185.
      this.field_3847 = 160 + this.field_3840.method_43048(40);
    } else {
      this.field_3847 = 0;
      this.method_3085();
    }
  }

  @Environment(EnvType.CLIENT)
  public static class Factory implements class_707<class_2400> {

    private final class_4002 spriteProvider;

    public Factory(class_4002 spriteProvider) {
      this.spriteProvider = spriteProvider;
    }

    @Override
    public class_703 method_3090(
        class_2400 particleType,
        class_638 world,
        double x, double y, double z,
        double velocityX, double velocityY, double velocityZ
    ) {
      return new CreakingEyesParticle(world, x, y, z, this.spriteProvider);
    }
  }
}
