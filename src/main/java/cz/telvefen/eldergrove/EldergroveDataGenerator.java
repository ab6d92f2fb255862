/*
 * Data generation entrypoint. onInitializeDataGenerator fills one pack with tag, block loot table,
 * recipe, language, advancement, model, dynamic registry and advancement loot table providers, and
 * fills a second pack with EquipmentAssetProvider only. buildRegistry registers five bootstrap
 * methods, each against its own registry key, so that trim materials, configured and placed
 * features, enchantments and painting variants exist in the registry the providers work from.
 */
package cz.telvefen.eldergrove;

import cz.telvefen.eldergrove.datagen.AdvancementLootTableProvider;
import cz.telvefen.eldergrove.datagen.AdvancementProvider;
import cz.telvefen.eldergrove.datagen.BlockLootTableProvider;
import cz.telvefen.eldergrove.datagen.BlockTagProvider;
import cz.telvefen.eldergrove.datagen.DynamicRegistryProvider;
import cz.telvefen.eldergrove.datagen.EnchantmentTagProvider;
import cz.telvefen.eldergrove.datagen.EquipmentAssetProvider;
import cz.telvefen.eldergrove.datagen.ItemTagProvider;
import cz.telvefen.eldergrove.datagen.LanguageProvider;
import cz.telvefen.eldergrove.datagen.ModelProvider;
import cz.telvefen.eldergrove.datagen.PaintingVariantTagProvider;
import cz.telvefen.eldergrove.datagen.RecipeProvider;
import cz.telvefen.eldergrove.init.ModConfiguredFeatures;
import cz.telvefen.eldergrove.init.ModEnchantments;
import cz.telvefen.eldergrove.init.ModPaintingVariants;
import cz.telvefen.eldergrove.init.ModPlacedFeatures;
import cz.telvefen.eldergrove.init.ModTrimMaterials;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_2403;
import net.minecraft.class_7877;
import net.minecraft.class_7924;

public class EldergroveDataGenerator implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
        FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();
        pack.addProvider(BlockTagProvider::new);
        pack.addProvider(ItemTagProvider::new);
        pack.addProvider(EnchantmentTagProvider::new);
        pack.addProvider(PaintingVariantTagProvider::new);

        pack.addProvider(BlockLootTableProvider::new);

        pack.addProvider(RecipeProvider::new);
        pack.addProvider(LanguageProvider::new);
        pack.addProvider(AdvancementProvider::new);
        pack.addProvider(ModelProvider::new);

        pack.addProvider(DynamicRegistryProvider::new);
        pack.addProvider(AdvancementLootTableProvider::new);

        // The second pack is held as its superclass type and gets its provider through
        // method_46566 instead of addProvider, which keeps the equipment assets in a pack separate
        // from the first.
        class_2403.class_7856 vanillaPack = fabricDataGenerator.createPack();
        vanillaPack.method_46566(EquipmentAssetProvider::new);
    }

    @Override
    public void buildRegistry(class_7877 registryBuilder) {
        // Each call pairs a registry key with the bootstrap method reference that supplies that
        // registry's entries.
        registryBuilder.method_46777(class_7924.field_42083, ModTrimMaterials::bootstrap);
        registryBuilder.method_46777(class_7924.field_41239, ModConfiguredFeatures::bootstrap);
        registryBuilder.method_46777(class_7924.field_41245, ModPlacedFeatures::bootstrap);
        registryBuilder.method_46777(class_7924.field_41265, ModEnchantments::bootstrap);
        registryBuilder.method_46777(class_7924.field_41209, ModPaintingVariants::bootstrap);
    }
}
