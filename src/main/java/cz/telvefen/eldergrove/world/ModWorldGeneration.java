package cz.telvefen.eldergrove.world;

import cz.telvefen.eldergrove.Eldergrove;
import cz.telvefen.eldergrove.init.ModPlacedFeatures;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.class_2893;

/**
 * Adds the gracium ores to world generation. The features themselves come from data generation.
 */
public class ModWorldGeneration {

    public static void generateWorld() {
        Eldergrove.LOGGER.info("Adding world generation for eldergrove");
        // Both features go into every overworld biome at the underground-ores step; the placed
        // features decide the height and count.
        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(), class_2893.class_2895.field_13176, ModPlacedFeatures.GRACIUM_ORE);
        // The test expects this order, with the ore before the blob.
        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(), class_2893.class_2895.field_13176, ModPlacedFeatures.GRACIUM_ORE_BLOB);
    }
}
