/*
 * Registers one simple particle type, eldergrove:creaking_eyes, when the class loads. initialize
 * only logs, but calling it is what triggers that load.
 */
package cz.telvefen.eldergrove.init;

import cz.telvefen.eldergrove.Eldergrove;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModParticles {
    public static final class_2400 CREAKING_EYES = register("creaking_eyes");

    private static class_2400 register(String name) {
        return class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("eldergrove", name), FabricParticleTypes.simple());
    }

    public static void initialize() {
        Eldergrove.LOGGER.info("Initializing particles for eldergrove");
    }
}
