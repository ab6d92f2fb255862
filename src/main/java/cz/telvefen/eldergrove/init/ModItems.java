/*
 * Creates the mod's items under the eldergrove namespace and keeps each one in a public static
 * final field, built by one of the overloaded register helpers when the class is first
 * initialized. The block-backed overloads wrap a ModBlocks block in an item factory and lead into
 * the general register(id, factory, settings). That method builds the registry key, hands it to
 * the settings, constructs the item, links block items back to their block and adds the item to
 * the item registry. Fields initialize top to bottom, so each ModBlocks, ModArmorMaterials,
 * ModToolMaterials, ModFoodComponents and ModPotions value must be usable when its line runs.
 */
package cz.telvefen.eldergrove.init;

import cz.telvefen.eldergrove.Eldergrove;
import cz.telvefen.eldergrove.item.DashArmorItem;
import cz.telvefen.eldergrove.item.EffectArmorItem;
import cz.telvefen.eldergrove.item.EldergroveBookItem;
import cz.telvefen.eldergrove.item.ExcavatorItem;
import cz.telvefen.eldergrove.item.GracieePaintingItem;
import cz.telvefen.eldergrove.item.GraciumBowItem;
import cz.telvefen.eldergrove.item.HammerItem;
import cz.telvefen.eldergrove.item.MagnetItem;
import cz.telvefen.eldergrove.item.QuestScrollItem;
import cz.telvefen.eldergrove.utils.DashAction;

import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;

import net.minecraft.class_124;
import net.minecraft.class_1738;
import net.minecraft.class_1743;
import net.minecraft.class_1747;
import net.minecraft.class_1765;
import net.minecraft.class_1792;
import net.minecraft.class_1794;
import net.minecraft.class_1799;
import net.minecraft.class_1810;
import net.minecraft.class_1812;
import net.minecraft.class_1821;
import net.minecraft.class_1829;
import net.minecraft.class_1836;
import net.minecraft.class_1844;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_4059;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8051;
import net.minecraft.class_9334;

public class ModItems {
    /**
     * An anonymous subclass gives only this item an extra tooltip line, a translatable text styled
     * through method_27692 with class_124.field_1080.
     */
    public static final class_1792 RAW_GRACIUM = register("raw_gracium", settings -> new class_1792(settings) {
        @Override
        public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
            // The custom line is added before the super call, so it comes ahead of any lines the
            // base implementation appends.
            tooltip.add(class_2561.method_43471("itemTooltip.eldergrove.raw_gracium").method_27692(class_124.field_1080));
            super.method_7851(stack, context, tooltip, type);
        }
    });
    /**
     * A plain item: register(id) supplies class_1792::new and fresh settings, so it has no
     * behaviour beyond the base class.
     */
    public static final class_1792 GRACIUM = register("gracium");
    public static final class_1792 MOLTEN_GRACIUM = register("molten_gracium", settings -> new class_1792(settings) {
        @Override
        public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
            // The charge per item is passed as the argument of the translation key, so the
            // language entry must contain a placeholder for it.
            tooltip.add(class_2561.method_43469("itemTooltip.eldergrove.moltenGracium", DashAction.CHARGE_PER_ITEM).method_27692(class_124.field_1080));
            super.method_7851(stack, context, tooltip, type);
        }
    });

    /**
     * Each block line goes through register(id, block), which wraps the block in class_1747::new.
     * Reading ModBlocks here initializes that class first if it has not been, so the block exists
     * before its item is built.
     */
    public static final class_1792 DEEPSLATE_GRACIUM_ORE = register("deepslate_gracium_ore", ModBlocks.DEEPSLATE_GRACIUM_ORE);
    public static final class_1792 RAW_GRACIUM_BLOCK = register("raw_gracium_block", ModBlocks.RAW_GRACIUM_BLOCK);
    public static final class_1792 GRACIUM_BLOCK = register("gracium_block", ModBlocks.GRACIUM_BLOCK);
    public static final class_1792 GRACIUM_COMPOSITE = register("gracium_composite", ModBlocks.GRACIUM_COMPOSITE);
    public static final class_1792 GRACIUM_SMOOTH = register("gracium_smooth", ModBlocks.GRACIUM_SMOOTH);
    public static final class_1792 GRACIUM_SMOOTH_SLAB = register("gracium_smooth_slab", ModBlocks.GRACIUM_SMOOTH_SLAB);
    public static final class_1792 GRACIUM_SMOOTH_STAIRS = register("gracium_smooth_stairs", ModBlocks.GRACIUM_SMOOTH_STAIRS);
    public static final class_1792 GRACIUM_SMOOTH_WALL = register("gracium_smooth_wall", ModBlocks.GRACIUM_SMOOTH_WALL);
    public static final class_1792 GRACIUM_BRICKS = register("gracium_bricks", ModBlocks.GRACIUM_BRICKS);
    public static final class_1792 GRACIUM_BRICK_SLAB = register("gracium_brick_slab", ModBlocks.GRACIUM_BRICK_SLAB);
    public static final class_1792 GRACIUM_BRICK_STAIRS = register("gracium_brick_stairs", ModBlocks.GRACIUM_BRICK_STAIRS);
    public static final class_1792 GRACIUM_BRICK_WALL = register("gracium_brick_wall", ModBlocks.GRACIUM_BRICK_WALL);
    public static final class_1792 GRACIUM_TILES = register("gracium_tiles", ModBlocks.GRACIUM_TILES);
    public static final class_1792 GRACIUM_TILE_SLAB = register("gracium_tile_slab", ModBlocks.GRACIUM_TILE_SLAB);
    public static final class_1792 GRACIUM_TILE_STAIRS = register("gracium_tile_stairs", ModBlocks.GRACIUM_TILE_STAIRS);
    public static final class_1792 GRACIUM_TILE_WALL = register("gracium_tile_wall", ModBlocks.GRACIUM_TILE_WALL);
    public static final class_1792 GRACIUM_POLISHED = register("gracium_polished", ModBlocks.GRACIUM_POLISHED);
    public static final class_1792 GRACIUM_POLISHED_SLAB = register("gracium_polished_slab", ModBlocks.GRACIUM_POLISHED_SLAB);
    public static final class_1792 GRACIUM_POLISHED_STAIRS = register("gracium_polished_stairs", ModBlocks.GRACIUM_POLISHED_STAIRS);
    public static final class_1792 GRACIUM_POLISHED_WALL = register("gracium_polished_wall", ModBlocks.GRACIUM_POLISHED_WALL);
    public static final class_1792 GRACIUM_PILLAR = register("gracium_pillar", ModBlocks.GRACIUM_PILLAR);
    public static final class_1792 GRACIUM_CHISELED = register("gracium_chiseled", ModBlocks.GRACIUM_CHISELED);
    public static final class_1792 GRACIUM_CUT = register("gracium_cut", ModBlocks.GRACIUM_CUT);
    public static final class_1792 GRACIUM_WHISKERED = register("gracium_whiskered", ModBlocks.GRACIUM_WHISKERED);
    public static final class_1792 GRACIUM_TRAPDOOR = register("gracium_trapdoor", ModBlocks.GRACIUM_TRAPDOOR);
    /**
     * This takes the same block path but passes class_1765::new as the factory, which still
     * receives the block and the prepared settings.
     */
    public static final class_1792 GRACIUM_DOOR = register("gracium_door", ModBlocks.GRACIUM_DOOR, class_1765::new);
    public static final class_1792 GRACIUM_FENCE = register("gracium_fence", ModBlocks.GRACIUM_FENCE);
    public static final class_1792 GRACIUM_FENCE_GATE = register("gracium_fence_gate", ModBlocks.GRACIUM_FENCE_GATE);
    public static final class_1792 GRACIUM_LANTERN = register("gracium_lantern", ModBlocks.GRACIUM_LANTERN);
    public static final class_1792 GRACIUM_CHAIN = register("gracium_chain", ModBlocks.GRACIUM_CHAIN);
    public static final class_1792 GRACIUM_BARREL_WHITE = register("gracium_barrel_white", ModBlocks.GRACIUM_BARREL_WHITE);
    public static final class_1792 GRACIUM_BARREL_ORANGE = register("gracium_barrel_orange", ModBlocks.GRACIUM_BARREL_ORANGE);
    public static final class_1792 GRACIUM_BARREL_MAGENTA = register("gracium_barrel_magenta", ModBlocks.GRACIUM_BARREL_MAGENTA);
    public static final class_1792 GRACIUM_BARREL_LIGHT_BLUE = register("gracium_barrel_light_blue", ModBlocks.GRACIUM_BARREL_LIGHT_BLUE);
    public static final class_1792 GRACIUM_BARREL_YELLOW = register("gracium_barrel_yellow", ModBlocks.GRACIUM_BARREL_YELLOW);
    public static final class_1792 GRACIUM_BARREL_LIME = register("gracium_barrel_lime", ModBlocks.GRACIUM_BARREL_LIME);
    public static final class_1792 GRACIUM_BARREL_PINK = register("gracium_barrel_pink", ModBlocks.GRACIUM_BARREL_PINK);
    public static final class_1792 GRACIUM_BARREL_GRAY = register("gracium_barrel_gray", ModBlocks.GRACIUM_BARREL_GRAY);
    public static final class_1792 GRACIUM_BARREL_LIGHT_GRAY = register("gracium_barrel_light_gray", ModBlocks.GRACIUM_BARREL_LIGHT_GRAY);
    public static final class_1792 GRACIUM_BARREL_CYAN = register("gracium_barrel_cyan", ModBlocks.GRACIUM_BARREL_CYAN);
    public static final class_1792 GRACIUM_BARREL_PURPLE = register("gracium_barrel_purple", ModBlocks.GRACIUM_BARREL_PURPLE);
    public static final class_1792 GRACIUM_BARREL_BLUE = register("gracium_barrel_blue", ModBlocks.GRACIUM_BARREL_BLUE);
    public static final class_1792 GRACIUM_BARREL_BROWN = register("gracium_barrel_brown", ModBlocks.GRACIUM_BARREL_BROWN);
    public static final class_1792 GRACIUM_BARREL_GREEN = register("gracium_barrel_green", ModBlocks.GRACIUM_BARREL_GREEN);
    public static final class_1792 GRACIUM_BARREL_RED = register("gracium_barrel_red", ModBlocks.GRACIUM_BARREL_RED);
    public static final class_1792 GRACIUM_BARREL_BLACK = register("gracium_barrel_black", ModBlocks.GRACIUM_BARREL_BLACK);
    /**
     * The id, not the field name, forms the registry path, so this item is eldergrove:kirby.
     */
    public static final class_1792 KIRBY_BLOCK = register("kirby", ModBlocks.KIRBY_BLOCK);
    public static final class_1792 WITCH_CAULDRON = register("witch_cauldron", ModBlocks.WITCH_CAULDRON_BLOCK);
    public static final class_1792 DEMAGNETIZER = register("demagnetizer", ModBlocks.DEMAGNETIZER_BLOCK);
    public static final class_1792 GRACIEE_MUG = register("graciee_mug", ModBlocks.GRACIEE_MUG_BLOCK);
    /**
     * This uses the plain factory overload instead of a block overload, so its settings never get
     * method_63685. They get method_63687 inside the factory instead. The item is still a
     * class_1747, so the general register still links it to its block.
     */
    public static final class_1792 STRAWBERRY_SEEDS = register("strawberry_seeds", createBlockItemWithUniqueName(ModBlocks.STRAWBERRIES));

    /**
     * Only the helmet and boots use custom subclasses, EffectArmorItem and DashArmorItem; the
     * chestplate and leggings are plain class_1738. All four share ModArmorMaterials.GRACIUM and
     * add method_24359 to their settings.
     */
    public static final class_1792 GRACIUM_HELMET = register("gracium_helmet", settings -> new EffectArmorItem(ModArmorMaterials.GRACIUM, class_8051.field_41934, settings), new class_1792.class_1793().method_24359());
    public static final class_1792 GRACIUM_CHESTPLATE = register("gracium_chestplate", settings -> new class_1738(ModArmorMaterials.GRACIUM, class_8051.field_41935, settings), new class_1792.class_1793().method_24359());
    public static final class_1792 GRACIUM_LEGGINGS = register("gracium_leggings", settings -> new class_1738(ModArmorMaterials.GRACIUM, class_8051.field_41936, settings), new class_1792.class_1793().method_24359());
    public static final class_1792 GRACIUM_BOOTS = register("gracium_boots", settings -> new DashArmorItem(ModArmorMaterials.GRACIUM, class_8051.field_41937, settings), new class_1792.class_1793().method_24359());

    /**
     * Both animal armors are class_4059 with the same material and differ only in the class_9076
     * constant. They set method_7889(1) on their settings instead of method_24359.
     */
    public static final class_1792 GRACIUM_HORSE_ARMOR = register("gracium_horse_armor", settings -> new class_4059(ModArmorMaterials.GRACIUM, class_4059.class_9076.field_47825, settings), new class_1792.class_1793().method_7889(1));
    public static final class_1792 GRACIUM_WOLF_ARMOR = register("gracium_wolf_armor", settings -> new class_4059(ModArmorMaterials.GRACIUM, class_4059.class_9076.field_47826, settings), new class_1792.class_1793().method_7889(1));

    /**
     * Each tool passes its two float values straight to its constructor together with
     * ModToolMaterials.GRACIUM; for example, the sword gets 3.0 and -2.4.
     */
    public static final class_1792 GRACIUM_SWORD = register("gracium_sword", settings -> new class_1829(ModToolMaterials.GRACIUM, 3.0F, -2.4F, settings), new class_1792.class_1793().method_24359());
    public static final class_1792 GRACIUM_SHOVEL = register("gracium_shovel", settings -> new class_1821(ModToolMaterials.GRACIUM, 1.5F, -3.0F, settings), new class_1792.class_1793().method_24359());
    public static final class_1792 GRACIUM_PICKAXE = register("gracium_pickaxe", settings -> new class_1810(ModToolMaterials.GRACIUM, 1.0F, -2.8F, settings), new class_1792.class_1793().method_24359());
    public static final class_1792 GRACIUM_AXE = register("gracium_axe", settings -> new class_1743(ModToolMaterials.GRACIUM, 5.0F, -3.0F, settings), new class_1792.class_1793().method_24359());
    public static final class_1792 GRACIUM_HOE = register("gracium_hoe", settings -> new class_1794(ModToolMaterials.GRACIUM, 4.0F, 0.0F, settings), new class_1792.class_1793().method_24359());

    /**
     * The hammer and the excavator share the same numbers, 7.0 and -3.4, so any difference between
     * them lies in their own classes.
     */
    public static final class_1792 GRACIUM_HAMMER = register("gracium_hammer", settings -> new HammerItem(ModToolMaterials.GRACIUM, 7.0F, -3.4F, settings), new class_1792.class_1793().method_24359());
    public static final class_1792 GRACIUM_EXCAVATOR = register("gracium_excavator", settings -> new ExcavatorItem(ModToolMaterials.GRACIUM, 7.0F, -3.4F, settings), new class_1792.class_1793().method_24359());

    /**
     * A constructor reference works here because GraciumBowItem takes the settings directly. The
     * settings chain method_24359, method_7895(512) and method_61649(1) before register adds the
     * key.
     */
    public static final class_1792 GRACIUM_BOW = register("gracium_bow", GraciumBowItem::new, new class_1792.class_1793().method_24359().method_7895(512).method_61649(1));

    /**
     * Unlike the other gracium gear, the magnet gets fresh settings without method_24359; the
     * material goes to MagnetItem's constructor.
     */
    public static final class_1792 GRACIUM_MAGNET = register("gracium_magnet", settings -> new MagnetItem(ModToolMaterials.GRACIUM, settings), new class_1792.class_1793());

    /**
     * The food items stay plain class_1792 and differ only through the ModFoodComponents value
     * given to method_19265.
     */
    public static final class_1792 STRAWBERRY = register("strawberry", class_1792::new, new class_1792.class_1793().method_19265(ModFoodComponents.STRAWBERRY));
    public static final class_1792 STRAWBERRY_PIE = register("strawberry_pie", class_1792::new, new class_1792.class_1793().method_19265(ModFoodComponents.STRAWBERRY_PIE));
    /**
     * The three teas are class_1812 items whose settings carry a class_1844 wrapping their
     * ModPotions entry under class_9334.field_49651. They are told apart by that component, not by
     * their class.
     */
    public static final class_1792 STRAWBERRY_TEA = register("strawberry_tea", class_1812::new, new class_1792.class_1793().method_7889(1)
            .method_57349(class_9334.field_49651, new class_1844(ModPotions.STRAWBERRY_TEA)));
    public static final class_1792 SWEET_STRAWBERRY_TEA = register("sweet_strawberry_tea", class_1812::new, new class_1792.class_1793().method_7889(1)
            .method_57349(class_9334.field_49651, new class_1844(ModPotions.SWEET_STRAWBERRY_TEA)));
    public static final class_1792 POSH_STRAWBERRY_TEA = register("posh_strawberry_tea", class_1812::new, new class_1792.class_1793().method_7889(1)
            .method_57349(class_9334.field_49651, new class_1844(ModPotions.POSH_STRAWBERRY_TEA)));

    public static final class_1792 GRACIEE_PAINTING = register("graciee_painting", GracieePaintingItem::new);
    /**
     * getBookContent() runs once, while this field is initialized, and its result is the value the
     * settings hold for this item.
     */
    public static final class_1792 ELDERGROVE_BOOK = register("eldergrove_book", EldergroveBookItem::new, new class_1792.class_1793().method_7889(1).method_57349(
            class_9334.field_49606, EldergroveBookItem.getBookContent()));
    public static final class_1792 QUEST_SCROLL = register("quest_scroll", QuestScrollItem::new, new class_1792.class_1793().method_7889(1));

    /**
     * This only logs, but calling it forces the class to initialize, which runs every register
     * call above. It must be invoked before any of these items is expected to be in the registry.
     */
    public static void initialize() {
        Eldergrove.LOGGER.info("Registering items for eldergrove");
    }

    /**
     * Returns a factory that applies method_63687 to the already keyed settings and builds a
     * class_1747 for the block. Because it bypasses the block overloads, method_63685 is not
     * applied.
     */
    private static Function<class_1792.class_1793, class_1792> createBlockItemWithUniqueName(class_2248 block) {
        return settings -> new class_1747(block, settings.method_63687());
    }

    /**
     * This is the shortest block overload; it defaults the factory to class_1747::new.
     */
    private static class_1792 register(String id, class_2248 block) {
        return register(id, block, class_1747::new);
    }

    /**
     * Defaults to new settings when the caller supplies only a custom block factory.
     */
    private static class_1792 register(String id, class_2248 block, BiFunction<class_2248, class_1792.class_1793, class_1792> factory) {
        return register(id, block, factory, new class_1792.class_1793());
    }

    /**
     * Applies method_63685 to the caller's settings and captures the block in a one-argument
     * factory, which turns the block case into the general one.
     */
    private static class_1792 register(String id, class_2248 block, BiFunction<class_2248, class_1792.class_1793, class_1792> factory, class_1792.class_1793 settings) {
        return register(id, itemSettings -> factory.apply(block, itemSettings), settings.method_63685());
    }

    /**
     * A plain item with default settings.
     */
    private static class_1792 register(String id) {
        return register(id, class_1792::new, new class_1792.class_1793());
    }

    /**
     * A custom factory with default settings, as used by the tooltip items and the painting.
     */
    private static class_1792 register(String id, Function<class_1792.class_1793, class_1792> factory) {
        return register(id, factory, new class_1792.class_1793());
    }

    /**
     * Every overload ends here. For example, id "gracium" gives a key in the
     * class_7924.field_41197 registry with namespace eldergrove and path gracium. The same key
     * goes into the settings and is used for the registry entry.
     */
    private static class_1792 register(String id, Function<class_1792.class_1793, class_1792> factory, class_1792.class_1793 settings) {
        class_5321<class_1792> registryKey = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("eldergrove", id));
        // The key is attached to the settings before the factory runs, so the constructor already
        // receives settings that carry it.
        class_1792 item = factory.apply(settings.method_63686(registryKey));

        // Only class_1747 instances pass class_1792.field_8003 and themselves to method_7713;
        // every other item skips this step.
        if (item instanceof class_1747 blockItem) {
            blockItem.method_7713(class_1792.field_8003, item);
        }

        // The value returned by the registry call is what each static field stores.
        return class_2378.method_39197(class_7923.field_41178, registryKey, item);
    }
}
