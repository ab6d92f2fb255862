/*
 * Supplies the gracium trim material to a registry bootstrap. GRACIUM is only a key; the material
 * is built and registered when bootstrap() is called with a class_7891.
 */
package cz.telvefen.eldergrove.init;

import java.util.Map;

import net.minecraft.class_10394;
import net.minecraft.class_156;
import net.minecraft.class_1792;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2960;
import net.minecraft.class_5251;
import net.minecraft.class_5321;
import net.minecraft.class_7891;
import net.minecraft.class_7924;
import net.minecraft.class_8054;

public class ModTrimMaterials {
    public static final class_5321<class_8054> GRACIUM = of("gracium");

    public static void bootstrap(class_7891<class_8054> registerable) {
        // Styles the text with colour #eea7e5, and getOrThrow() throws if that string fails to
        // parse. The map pairs ModEquipmentAssetKeys.GRACIUM_KEY with "gracium" as
        // overrideArmorAssets.
        register(registerable, GRACIUM, ModItems.GRACIUM, class_2583.field_24360.method_27703(class_5251.method_27719("#eea7e5").getOrThrow()), Map.of(ModEquipmentAssetKeys.GRACIUM_KEY, "gracium"));
    }

    private static void register(class_7891<class_8054> registry, class_5321<class_8054> key, class_1792 ingredient, class_2583 style) {
        register(registry, key, ingredient, style, Map.of());
    }

    /**
     * Takes the asset name from the key's path, for example "gracium", and builds the description
     * as a translatable text keyed from "trim_material" plus the key's id. It then registers the
     * result under that key.
     */
    private static void register(class_7891<class_8054> registry, class_5321<class_8054> key, class_1792 ingredient, class_2583 style, Map<class_5321<class_10394>, String> overrideArmorAssets) {
        class_8054 armorTrimMaterial = class_8054.method_48438(key.method_29177().method_12832(), ingredient, class_2561.method_43471(class_156.method_646("trim_material", key.method_29177())).method_27696(style), overrideArmorAssets);
        registry.method_46838(key, armorTrimMaterial);
    }

    private static class_5321<class_8054> of(String id) {
        return class_5321.method_29179(class_7924.field_42083, class_2960.method_60655("eldergrove", id));
    }
}
