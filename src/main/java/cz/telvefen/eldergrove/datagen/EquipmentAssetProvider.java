/*
 * Writes equipment asset definitions under an "equipment" folder of the output. bootstrap feeds
 * each key and its built class_10186 to a consumer, and method_10319 gathers them into a map. The
 * map, class_10186.field_54120 and the path resolver go to class_2405.method_65771, whose future
 * is returned. The Fabric environment annotation marks the provider client-only.
 */
package cz.telvefen.eldergrove.datagen;

import cz.telvefen.eldergrove.init.ModEquipmentAssetKeys;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10186;
import net.minecraft.class_10394;
import net.minecraft.class_2405;
import net.minecraft.class_5321;
import net.minecraft.class_7403;
import net.minecraft.class_7784;

@Environment(EnvType.CLIENT)
public class EquipmentAssetProvider implements class_2405 {
    /**
     * Resolved once in the constructor from class_7784.class_7490.field_39368 and "equipment".
     */
    private final class_7784.class_7489 pathResolver;

    public EquipmentAssetProvider(class_7784 output) {
        this.pathResolver = output.method_45973(class_7784.class_7490.field_39368, "equipment");
    }

    private static void bootstrap(BiConsumer<class_5321<class_10394>, class_10186> equipmentBiConsumer) {
        // Registers a single asset, GRACIUM_KEY, with two layers under field_54129 and
        // field_54128, both pointing at ModEquipmentAssetKeys.GRACIUM with false as second
        // argument.
        equipmentBiConsumer.accept(
                ModEquipmentAssetKeys.GRACIUM_KEY,
                class_10186.method_63994()
                        .method_63998(ModEquipmentAssetKeys.GRACIUM)
                        .method_64001(
                                class_10186.class_10190.field_54129, class_10186.class_10189.method_64005(ModEquipmentAssetKeys.GRACIUM, false)
                        )
                        .method_64001(
                                class_10186.class_10190.field_54128, class_10186.class_10189.method_64005(ModEquipmentAssetKeys.GRACIUM, false)
                        )
                        .method_63997()
        );
    }

    public CompletableFuture<?> method_10319(class_7403 writer) {
        Map<class_5321<class_10394>, class_10186> map = new HashMap();
        bootstrap((assetKey, equipmentModel) -> {
            // putIfAbsent returns the earlier value for a repeated key, so a second registration
            // throws rather than replacing the first model.
            if (map.putIfAbsent(assetKey, equipmentModel) != null) {
                throw new IllegalStateException("Tried to register equipment asset twice for id: " + assetKey);
            }
        });
        return class_2405.method_65771(writer, class_10186.field_54120, this.pathResolver::method_65773, map);
    }

    public String method_10321() {
        return "Equipment Asset Definitions";
    }
}
