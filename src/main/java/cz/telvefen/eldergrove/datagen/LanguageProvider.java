/*
 * Produces English display text for this mod's tags, blocks, items and item group during data
 * generation. generateTranslations pairs each object with its text through the TranslationBuilder,
 * then merges in a hand-written JSON file shipped in the mod's resources. The registry lookup
 * future is only forwarded to the superclass. The merge step runs last, so every entry added in
 * code is already in the builder when the file's entries arrive.
 */
package cz.telvefen.eldergrove.datagen;

import cz.telvefen.eldergrove.init.ModBlocks;
import cz.telvefen.eldergrove.init.ModItemGroups;
import cz.telvefen.eldergrove.init.ModItems;
import cz.telvefen.eldergrove.init.ModTags;

import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;
import net.minecraft.class_7225;

/**
 * Declares no fields of its own; the dataOutput read in generateTranslations is the one the
 * superclass keeps from the constructor.
 */
public class LanguageProvider extends FabricLanguageProvider {

    /**
     * Both arguments go unchanged to the superclass; the lookup future is what it waits on before
     * calling generateTranslations.
     */
    public LanguageProvider(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
        super(dataOutput, registryLookup);
    }

    /**
     * Called by the superclass with the resolved lookup, which is not read here. Each add derives
     * a translation key from its first argument (a tag, block, item or item group) and stores the
     * text under that key. For example, GRACIUM_HELMET ends up shown as "Gracium Helmet".
     */
    @Override
    public void generateTranslations(class_7225.class_7874 wrapperLookup, TranslationBuilder translationBuilder) {
        // Tags get display text too. The item tags here are the same ModTags keys that
        // ItemTagProvider fills, and INCORRECT_FOR_GRACIUM_TOOL and NEEDS_GRACIUM_TOOL are block
        // tags.
        translationBuilder.add(ModTags.Items.GRACIUM_TOOL_MATERIALS, "Gracium Tool Materials");
        translationBuilder.add(ModTags.Items.REPAIRS_GRACIUM_ARMOR, "Repairs Gracium Armor");
        translationBuilder.add(ModTags.Blocks.INCORRECT_FOR_GRACIUM_TOOL, "Incorrect for Gracium Tool");
        translationBuilder.add(ModTags.Blocks.NEEDS_GRACIUM_TOOL, "Needs Gracium Tool");
        translationBuilder.add(ModTags.Items.AREA_MINING_TOOLS, "Area Mining Tools");
        translationBuilder.add(ModTags.Items.ARMOR_EFFECT_ITEMS, "Armor Effect Items");
        translationBuilder.add(ModTags.Items.WITCH_DESPISE, "Witch Despise");
        translationBuilder.add(ModTags.Items.GRACIEE_DESPISE, "Graciee Despise");
        translationBuilder.add(ModTags.Items.GRACIEE_SWEETS, "Graciee Sweets");

        // Display text need not follow the constant name. KIRBY_BLOCK reads "Kirby",
        // WITCH_CAULDRON_BLOCK reads "Witch Cauldron", and GRACIUM_SMOOTH reads "Smooth Gracium"
        // with the adjective moved to the front.
        translationBuilder.add(ModBlocks.DEEPSLATE_GRACIUM_ORE, "Deepslate Gracium Ore");
        translationBuilder.add(ModBlocks.RAW_GRACIUM_BLOCK, "Raw Gracium Block");
        translationBuilder.add(ModBlocks.GRACIUM_BLOCK, "Gracium Block");
        // The STRAWBERRIES block is named separately from the STRAWBERRY and STRAWBERRY_SEEDS
        // items further down, since blocks and items are passed as different objects and get their
        // own keys.
        translationBuilder.add(ModBlocks.STRAWBERRIES, "Strawberries");
        translationBuilder.add(ModBlocks.KIRBY_BLOCK, "Kirby");
        translationBuilder.add(ModBlocks.WITCH_CAULDRON_BLOCK, "Witch Cauldron");
        translationBuilder.add(ModBlocks.DEMAGNETIZER_BLOCK, "Demagnetizer");
        translationBuilder.add(ModBlocks.GRACIEE_MUG_BLOCK, "Graciee Mug");
        translationBuilder.add(ModBlocks.GRACIUM_SMOOTH, "Smooth Gracium");
        translationBuilder.add(ModBlocks.GRACIUM_BRICKS, "Gracium Bricks");
        translationBuilder.add(ModBlocks.GRACIUM_TILES, "Gracium Tiles");
        // Each slab, stairs and wall variant repeats its base block's wording plus the shape, so
        // "Smooth Gracium" becomes "Smooth Gracium Slab". A new variant needs its own line to get
        // English text from this generator.
        translationBuilder.add(ModBlocks.GRACIUM_SMOOTH_SLAB, "Smooth Gracium Slab");
        translationBuilder.add(ModBlocks.GRACIUM_SMOOTH_STAIRS, "Smooth Gracium Stairs");
        translationBuilder.add(ModBlocks.GRACIUM_SMOOTH_WALL, "Smooth Gracium Wall");
        translationBuilder.add(ModBlocks.GRACIUM_BRICK_SLAB, "Gracium Brick Slab");
        translationBuilder.add(ModBlocks.GRACIUM_BRICK_STAIRS, "Gracium Brick Stairs");
        translationBuilder.add(ModBlocks.GRACIUM_BRICK_WALL, "Gracium Brick Wall");
        translationBuilder.add(ModBlocks.GRACIUM_TILE_SLAB, "Gracium Tile Slab");
        translationBuilder.add(ModBlocks.GRACIUM_TILE_STAIRS, "Gracium Tile Stairs");
        translationBuilder.add(ModBlocks.GRACIUM_TILE_WALL, "Gracium Tile Wall");
        // Polished Gracium and its three variants follow the same base-plus-shape pattern as the
        // smooth, brick and tile families above.
        translationBuilder.add(ModBlocks.GRACIUM_POLISHED, "Polished Gracium");
        translationBuilder.add(ModBlocks.GRACIUM_POLISHED_SLAB, "Polished Gracium Slab");
        translationBuilder.add(ModBlocks.GRACIUM_POLISHED_STAIRS, "Polished Gracium Stairs");
        translationBuilder.add(ModBlocks.GRACIUM_POLISHED_WALL, "Polished Gracium Wall");
        // The pillar, chiseled, cut and whiskered blocks have no slab, stairs or wall lines here;
        // only the base block is named.
        translationBuilder.add(ModBlocks.GRACIUM_PILLAR, "Gracium Pillar");
        translationBuilder.add(ModBlocks.GRACIUM_CHISELED, "Chiseled Gracium");
        translationBuilder.add(ModBlocks.GRACIUM_CUT, "Cut Gracium");
        translationBuilder.add(ModBlocks.GRACIUM_WHISKERED, "Whiskered Gracium");
        // Door, trapdoor, fence, fence gate, lantern, chain and composite each get one plain
        // "Gracium ..." name.
        translationBuilder.add(ModBlocks.GRACIUM_DOOR, "Gracium Door");
        translationBuilder.add(ModBlocks.GRACIUM_TRAPDOOR, "Gracium Trapdoor");
        translationBuilder.add(ModBlocks.GRACIUM_FENCE, "Gracium Fence");
        translationBuilder.add(ModBlocks.GRACIUM_FENCE_GATE, "Gracium Fence Gate");
        translationBuilder.add(ModBlocks.GRACIUM_LANTERN, "Gracium Lantern");
        translationBuilder.add(ModBlocks.GRACIUM_CHAIN, "Gracium Chain");
        translationBuilder.add(ModBlocks.GRACIUM_COMPOSITE, "Gracium Composite");
        // The sixteen barrel lines each put the color before "Gracium Barrel". A barrel color with
        // no line here gets no English name from this generator.
        translationBuilder.add(ModBlocks.GRACIUM_BARREL_WHITE, "White Gracium Barrel");
        translationBuilder.add(ModBlocks.GRACIUM_BARREL_ORANGE, "Orange Gracium Barrel");
        translationBuilder.add(ModBlocks.GRACIUM_BARREL_MAGENTA, "Magenta Gracium Barrel");
        translationBuilder.add(ModBlocks.GRACIUM_BARREL_LIGHT_BLUE, "Light Blue Gracium Barrel");
        translationBuilder.add(ModBlocks.GRACIUM_BARREL_YELLOW, "Yellow Gracium Barrel");
        translationBuilder.add(ModBlocks.GRACIUM_BARREL_LIME, "Lime Gracium Barrel");
        translationBuilder.add(ModBlocks.GRACIUM_BARREL_PINK, "Pink Gracium Barrel");
        translationBuilder.add(ModBlocks.GRACIUM_BARREL_GRAY, "Gray Gracium Barrel");
        translationBuilder.add(ModBlocks.GRACIUM_BARREL_LIGHT_GRAY, "Light Gray Gracium Barrel");
        translationBuilder.add(ModBlocks.GRACIUM_BARREL_CYAN, "Cyan Gracium Barrel");
        translationBuilder.add(ModBlocks.GRACIUM_BARREL_PURPLE, "Purple Gracium Barrel");
        translationBuilder.add(ModBlocks.GRACIUM_BARREL_BLUE, "Blue Gracium Barrel");
        translationBuilder.add(ModBlocks.GRACIUM_BARREL_BROWN, "Brown Gracium Barrel");
        translationBuilder.add(ModBlocks.GRACIUM_BARREL_GREEN, "Green Gracium Barrel");
        translationBuilder.add(ModBlocks.GRACIUM_BARREL_RED, "Red Gracium Barrel");
        translationBuilder.add(ModBlocks.GRACIUM_BARREL_BLACK, "Black Gracium Barrel");

        // Materials and plain items. ELDERGROVE_BOOK is the one whose text differs entirely from
        // its constant: "The Lost Village of Eldergrove".
        translationBuilder.add(ModItems.RAW_GRACIUM, "Raw Gracium");
        translationBuilder.add(ModItems.GRACIUM, "Gracium");
        translationBuilder.add(ModItems.MOLTEN_GRACIUM, "Molten Gracium");
        translationBuilder.add(ModItems.ELDERGROVE_BOOK, "The Lost Village of Eldergrove");
        translationBuilder.add(ModItems.QUEST_SCROLL, "Quest Scroll");
        translationBuilder.add(ModItems.GRACIEE_PAINTING, "Graciee Painting");
        translationBuilder.add(ModItems.STRAWBERRY, "Strawberry");
        translationBuilder.add(ModItems.STRAWBERRY_SEEDS, "Strawberry Seeds");
        translationBuilder.add(ModItems.STRAWBERRY_PIE, "Strawberry Pie");

        // Equipment names. GRACIUM_HORSE_ARMOR, GRACIUM_WOLF_ARMOR and GRACIUM_MAGNET get a name
        // here but join no tag in ItemTagProvider.
        translationBuilder.add(ModItems.GRACIUM_HELMET, "Gracium Helmet");
        translationBuilder.add(ModItems.GRACIUM_CHESTPLATE, "Gracium Chestplate");
        translationBuilder.add(ModItems.GRACIUM_LEGGINGS, "Gracium Leggings");
        translationBuilder.add(ModItems.GRACIUM_BOOTS, "Gracium Boots");
        translationBuilder.add(ModItems.GRACIUM_HORSE_ARMOR, "Gracium Horse Armor");
        translationBuilder.add(ModItems.GRACIUM_WOLF_ARMOR, "Gracium Wolf Armor");
        translationBuilder.add(ModItems.GRACIUM_SWORD, "Gracium Sword");
        translationBuilder.add(ModItems.GRACIUM_SHOVEL, "Gracium Shovel");
        translationBuilder.add(ModItems.GRACIUM_PICKAXE, "Gracium Pickaxe");
        translationBuilder.add(ModItems.GRACIUM_AXE, "Gracium Axe");
        translationBuilder.add(ModItems.GRACIUM_HOE, "Gracium Hoe");
        translationBuilder.add(ModItems.GRACIUM_HAMMER, "Gracium Hammer");
        translationBuilder.add(ModItems.GRACIUM_EXCAVATOR, "Gracium Excavator");
        translationBuilder.add(ModItems.GRACIUM_BOW, "Gracium Bow");
        translationBuilder.add(ModItems.GRACIUM_MAGNET, "Gracium Magnet");

        // The item group gets the mod's own name, "Eldergrove", as its title.
        translationBuilder.add(ModItemGroups.MAIN, "Eldergrove");

        // The hand-written file is merged last. findPath returns an Optional, so get() throws when
        // the file is absent from the mod's resources. That error, and any failure while the
        // builder reads the file, lands in the catch. The catch rethrows, so generation stops with
        // the cause attached instead of writing a language file that lacks those entries.
        try {
            // The path is resolved inside the mod container's resources, next to the lang
            // directory under assets/eldergrove.
            Path existingFilePath = dataOutput.getModContainer().findPath("assets/eldergrove/lang/en_us.existing.json").get();
            translationBuilder.add(existingFilePath);
        } catch (Exception e) {
            throw new RuntimeException("Failed to add existing language file!", e);
        }
    }

}
