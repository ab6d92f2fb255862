/*
 * Places the mod's items in creative inventory tabs. It appends a few gracium entries to three
 * existing tabs and registers a tab of its own that lists the whole catalogue. The lambdas read
 * ModItems and ModBlocks fields only when a tab collects its entries, not while initialize runs.
 * The enchanted books at the end depend on registry data supplied through the display context when
 * the tab is populated.
 */
package cz.telvefen.eldergrove.init;

import cz.telvefen.eldergrove.Eldergrove;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1889;
import net.minecraft.class_1890;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7225;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModItemGroups {
    /**
     * Built from the same eldergrove:main identifier that initialize registers the tab under, so
     * lookups through MAIN reach that tab even though the registration's return value is not kept.
     */
    public static final class_5321<class_1761> MAIN = ModItemGroups.register("main");

    public static void initialize() {
        Eldergrove.LOGGER.info("Registering item groups for eldergrove");
        // These listeners add to existing tabs, so the ore, the raw block and the raw item appear
        // both here and in the eldergrove tab. Blocks here go through method_8389(), while the
        // custom tab below passes blocks to method_45421 directly.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40743).register(entries -> {
            entries.method_45421(ModBlocks.DEEPSLATE_GRACIUM_ORE.method_8389());
            entries.method_45421(ModBlocks.RAW_GRACIUM_BLOCK.method_8389());
            entries.method_45421(ModItems.RAW_GRACIUM);
        });
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40195).register(entries -> entries.method_45421(ModBlocks.GRACIUM_BLOCK.method_8389()));
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(entries -> entries.method_45421(ModItems.GRACIUM));
        // The icon supplier makes a new RAW_GRACIUM stack each time the tab asks for one, and the
        // title comes from the key itemgroup.main through method_43471.
        class_2378.method_10230(class_7923.field_44687, class_2960.method_60655("eldergrove", "main"), FabricItemGroup.builder().method_47320(() -> new class_1799(ModItems.RAW_GRACIUM)).
                method_47321(class_2561.method_43471("itemgroup.main")).method_47317((displayContext, entries) -> {
            // Entries appear in the order they are added. Ore and raw material come first, then
            // refined gracium and the building blocks, the barrels in the sequence white to black,
            // then utility blocks, armor, tools, paintings, books and food.
            entries.method_45421(ModBlocks.DEEPSLATE_GRACIUM_ORE);
            entries.method_45421(ModItems.RAW_GRACIUM);
            entries.method_45421(ModBlocks.RAW_GRACIUM_BLOCK);
            entries.method_45421(ModItems.GRACIUM);
            entries.method_45421(ModBlocks.GRACIUM_BLOCK);
            entries.method_45421(ModBlocks.GRACIUM_COMPOSITE);
            entries.method_45421(ModBlocks.GRACIUM_SMOOTH);
            entries.method_45421(ModBlocks.GRACIUM_SMOOTH_SLAB);
            entries.method_45421(ModBlocks.GRACIUM_SMOOTH_STAIRS);
            entries.method_45421(ModBlocks.GRACIUM_SMOOTH_WALL);
            entries.method_45421(ModBlocks.GRACIUM_BRICKS);
            entries.method_45421(ModBlocks.GRACIUM_BRICK_SLAB);
            entries.method_45421(ModBlocks.GRACIUM_BRICK_STAIRS);
            entries.method_45421(ModBlocks.GRACIUM_BRICK_WALL);
            entries.method_45421(ModBlocks.GRACIUM_TILES);
            entries.method_45421(ModBlocks.GRACIUM_TILE_SLAB);
            entries.method_45421(ModBlocks.GRACIUM_TILE_STAIRS);
            entries.method_45421(ModBlocks.GRACIUM_TILE_WALL);
            entries.method_45421(ModBlocks.GRACIUM_POLISHED);
            entries.method_45421(ModBlocks.GRACIUM_POLISHED_SLAB);
            entries.method_45421(ModBlocks.GRACIUM_POLISHED_STAIRS);
            entries.method_45421(ModBlocks.GRACIUM_POLISHED_WALL);
            entries.method_45421(ModBlocks.GRACIUM_PILLAR);
            entries.method_45421(ModBlocks.GRACIUM_CHISELED);
            entries.method_45421(ModBlocks.GRACIUM_CUT);
            entries.method_45421(ModBlocks.GRACIUM_WHISKERED);
            entries.method_45421(ModBlocks.GRACIUM_DOOR);
            entries.method_45421(ModBlocks.GRACIUM_TRAPDOOR);
            entries.method_45421(ModBlocks.GRACIUM_FENCE);
            entries.method_45421(ModBlocks.GRACIUM_FENCE_GATE);
            entries.method_45421(ModBlocks.GRACIUM_LANTERN);
            entries.method_45421(ModBlocks.GRACIUM_CHAIN);
            entries.method_45421(ModBlocks.GRACIUM_BARREL_WHITE);
            entries.method_45421(ModBlocks.GRACIUM_BARREL_ORANGE);
            entries.method_45421(ModBlocks.GRACIUM_BARREL_MAGENTA);
            entries.method_45421(ModBlocks.GRACIUM_BARREL_LIGHT_BLUE);
            entries.method_45421(ModBlocks.GRACIUM_BARREL_YELLOW);
            entries.method_45421(ModBlocks.GRACIUM_BARREL_LIME);
            entries.method_45421(ModBlocks.GRACIUM_BARREL_PINK);
            entries.method_45421(ModBlocks.GRACIUM_BARREL_GRAY);
            entries.method_45421(ModBlocks.GRACIUM_BARREL_LIGHT_GRAY);
            entries.method_45421(ModBlocks.GRACIUM_BARREL_CYAN);
            entries.method_45421(ModBlocks.GRACIUM_BARREL_PURPLE);
            entries.method_45421(ModBlocks.GRACIUM_BARREL_BLUE);
            entries.method_45421(ModBlocks.GRACIUM_BARREL_BROWN);
            entries.method_45421(ModBlocks.GRACIUM_BARREL_GREEN);
            entries.method_45421(ModBlocks.GRACIUM_BARREL_RED);
            entries.method_45421(ModBlocks.GRACIUM_BARREL_BLACK);
            entries.method_45421(ModItems.MOLTEN_GRACIUM);
            entries.method_45421(ModBlocks.KIRBY_BLOCK);
            entries.method_45421(ModBlocks.WITCH_CAULDRON_BLOCK);
            entries.method_45421(ModItems.GRACIUM_HELMET);
            entries.method_45421(ModItems.GRACIUM_CHESTPLATE);
            entries.method_45421(ModItems.GRACIUM_LEGGINGS);
            entries.method_45421(ModItems.GRACIUM_BOOTS);
            entries.method_45421(ModItems.GRACIUM_HORSE_ARMOR);
            entries.method_45421(ModItems.GRACIUM_WOLF_ARMOR);
            entries.method_45421(ModItems.GRACIUM_SWORD);
            entries.method_45421(ModItems.GRACIUM_SHOVEL);
            entries.method_45421(ModItems.GRACIUM_PICKAXE);
            entries.method_45421(ModItems.GRACIUM_AXE);
            entries.method_45421(ModItems.GRACIUM_HOE);
            entries.method_45421(ModItems.GRACIUM_HAMMER);
            entries.method_45421(ModItems.GRACIUM_EXCAVATOR);
            entries.method_45421(ModItems.GRACIUM_BOW);
            entries.method_45421(ModItems.GRACIUM_MAGNET);
            entries.method_45421(ModBlocks.DEMAGNETIZER_BLOCK);
            entries.method_45421(ModBlocks.GRACIEE_MUG_BLOCK);
            entries.method_45421(ModItems.GRACIEE_PAINTING);
            entries.method_45421(ModItems.ELDERGROVE_BOOK);
            entries.method_45421(ModItems.QUEST_SCROLL);
            entries.method_45421(ModItems.STRAWBERRY);
            entries.method_45421(ModItems.STRAWBERRY_SEEDS);
            entries.method_45421(ModItems.STRAWBERRY_PIE);
            // The enchanted books need the enchantment registry lookup from the display context.
            // If that lookup is absent, ifPresent skips both books and the rest of the tab is
            // still built.
            displayContext.comp_1253().method_46759(class_7924.field_41265).ifPresent(registryWrapper -> {
                // One book per level, so MINING_AREA appears twice in the tab, as level 1 and as
                // level 2.
                ModItemGroups.addEnchantedBook(registryWrapper, entries, ModEnchantments.MINING_AREA, 1);
                ModItemGroups.addEnchantedBook(registryWrapper, entries, ModEnchantments.MINING_AREA, 2);
            });
        }).method_47324());
    }

    /**
     * Looks up the enchantment by key and, only if the registry has it, adds a book stack built
     * from that entry at the given level. A key the registry lacks adds nothing and raises no
     * error. method_45420 takes a ready stack, whereas method_45421 above takes items and blocks.
     */
    private static void addEnchantedBook(class_7225<class_1887> registryWrapper, class_1761.class_7704 entries, class_5321<class_1887> enchantment, int level) {
        registryWrapper.method_46746(enchantment).ifPresent(enchantmentEntry -> entries.method_45420(class_1890.method_61711(new class_1889(enchantmentEntry, level))));
    }

    /**
     * Builds a key in the key space field_44688; for example, register("main") produces a key for
     * eldergrove:main.
     */
    private static class_5321<class_1761> register(String id) {
        return class_5321.method_29179(class_7924.field_44688, class_2960.method_60655("eldergrove", id));
    }
}
