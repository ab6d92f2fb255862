/*
 * Declares two keys for deepslate gracium ore features and binds each, in bootstrap, to a
 * class_3124 config on class_3031.field_29061. Both use the same class_3798 rule on
 * class_3481.field_28993 and the same block state. They differ only in the two trailing arguments:
 * 1 and 0.7F for the scattered key, 4 and 1.0F for the blob key.
 */
package cz.telvefen.eldergrove.init;

import net.minecraft.class_2960;
import net.minecraft.class_2975;
import net.minecraft.class_3031;
import net.minecraft.class_3037;
import net.minecraft.class_3124;
import net.minecraft.class_3481;
import net.minecraft.class_3798;
import net.minecraft.class_5321;
import net.minecraft.class_7891;
import net.minecraft.class_7924;

public class ModConfiguredFeatures {
    // Ore generation
    public static final class_5321<class_2975<?, ?>> GRACIUM_ORE = of("gracium_ore_scattered");
    public static final class_5321<class_2975<?, ?>> GRACIUM_ORE_BLOB = of("gracium_ore_blob");

    public static void bootstrap(class_7891<class_2975<?, ?>> featureRegisterable) {
        register(featureRegisterable, GRACIUM_ORE, class_3031.field_29061, new class_3124(new class_3798(class_3481.field_28993), ModBlocks.DEEPSLATE_GRACIUM_ORE.method_9564(), 1, 0.7F));
        register(featureRegisterable, GRACIUM_ORE_BLOB, class_3031.field_29061, new class_3124(new class_3798(class_3481.field_28993), ModBlocks.DEEPSLATE_GRACIUM_ORE.method_9564(), 4, 1.0F));
    }

    /**
     * Both keys live in class_7924.field_41239 under the eldergrove namespace.
     */
    private static class_5321<class_2975<?, ?>> of(String id) {
        return class_5321.method_29179(class_7924.field_41239, class_2960.method_60655("eldergrove", id));
    }

    /**
     * The generic bounds tie the config type to the feature type, so pairing a feature with the
     * wrong config fails to compile.
     */
    private static <FC extends class_3037, F extends class_3031<FC>> void register(class_7891<class_2975<?, ?>> registerable,
                                                                                  class_5321<class_2975<?, ?>> key, F feature, FC config) {
        registerable.method_46838(key, new class_2975<>(feature, config));
    }
}
