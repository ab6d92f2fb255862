/*
 * Holds the identifier and the registry key for the gracium equipment asset. GRACIUM is the bare
 * identifier eldergrove:gracium, while GRACIUM_KEY wraps that same identifier in a key for the
 * registry that REGISTRY_KEY names.
 */
package cz.telvefen.eldergrove.init;

import net.minecraft.class_10394;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;

public class ModEquipmentAssetKeys {
    /**
     * Must stay above GRACIUM_KEY: static fields initialize in declaration order, so if it were
     * moved below, register would read it while it is still null.
     */
    private static final class_5321<? extends class_2378<class_10394>> REGISTRY_KEY = class_5321.method_29180(class_2960.method_60656("equipment_asset"));
    public static final class_2960 GRACIUM = ModEquipmentAssetKeys.of("gracium");
    public static final class_5321<class_10394> GRACIUM_KEY = ModEquipmentAssetKeys.register("gracium");

    private static class_2960 of(String name) {
        return class_2960.method_60655("eldergrove", name);
    }

    private static class_5321<class_10394> register(String name) {
        return class_5321.method_29179(REGISTRY_KEY, class_2960.method_60655("eldergrove", name));
    }
}
