/*
 * Registers the mod's blocks as static fields, each built while the class loads, so calling
 * initialize, which only logs, triggers the whole set. Every field goes through one register path.
 * A key from Eldergrove.MOD_ID and the id is made in class_7924.field_41254 and attached to the
 * settings, the factory builds the block, and the block is put in class_7923.field_41175. Most
 * settings are built from another block with method_9630, so declaration order matters: a field
 * must come after any field of this class that its settings or base state read.
 */
package cz.telvefen.eldergrove.init;

import cz.telvefen.eldergrove.Eldergrove;
import cz.telvefen.eldergrove.block.DemagnetizerBlock;
import cz.telvefen.eldergrove.block.GracieeMugBlock;
import cz.telvefen.eldergrove.block.GraciumBarrelBlock;
import cz.telvefen.eldergrove.block.KirbyBlock;
import cz.telvefen.eldergrove.block.StrawberriesBlock;
import cz.telvefen.eldergrove.block.WitchCauldronBlock;

import java.util.List;
import java.util.function.Function;

import net.minecraft.class_1767;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2323;
import net.minecraft.class_2349;
import net.minecraft.class_2354;
import net.minecraft.class_2378;
import net.minecraft.class_2431;
import net.minecraft.class_2465;
import net.minecraft.class_2482;
import net.minecraft.class_2498;
import net.minecraft.class_2510;
import net.minecraft.class_2533;
import net.minecraft.class_2544;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_3749;
import net.minecraft.class_4719;
import net.minecraft.class_4970;
import net.minecraft.class_5172;
import net.minecraft.class_5321;
import net.minecraft.class_6019;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8177;

public class ModBlocks {
    public static void initialize() {
        Eldergrove.LOGGER.info("Registering blocks for " + Eldergrove.MOD_ID);
    }

    /**
     * Short form for plain blocks, taking the same path with class_2248::new as the factory.
     */
    private static class_2248 register(String id, class_4970.class_2251 settings) {
        return register(id, class_2248::new, settings);
    }

    /**
     * The key is made once and used both on the settings and for registration, so the built block
     * and its registry entry share it, and the registered block is returned.
     */
    private static class_2248 register(String id, Function<class_4970.class_2251, class_2248> blockFactory, class_4970.class_2251 settings) {
        class_5321<class_2248> key = class_5321.method_29179(class_7924.field_41254, class_2960.method_60655(Eldergrove.MOD_ID, id));
        // method_63500 puts the key on the settings before blockFactory runs, so the factory
        // receives settings that already carry it.
        class_2248 block = blockFactory.apply(settings.method_63500(key));
        return class_2378.method_39197(class_7923.field_41175, key, block);
    }

    /**
     * Stairs take a state of baseBlock from method_9564 and settings built from baseBlock, so
     * baseBlock must already be assigned. For example, GRACIUM_SMOOTH_STAIRS reads GRACIUM_SMOOTH,
     * which is declared just above it.
     */
    private static class_2248 registerStairsBlock(String id, class_2248 baseBlock) {
        return register(id,
                settings -> new class_2510(baseBlock.method_9564(), settings),
                class_4970.class_2251.method_9630(baseBlock)
        );
    }
    /**
     * Each barrel takes its class_1767 value plus settings from GRACIUM_BLOCK with
     * method_50012(class_3619.field_15972) added. GRACIUM_BLOCK is declared above every barrel
     * field, so it is already set when this runs.
     */
    private static class_2248 registerBarrelBlock(String id, class_1767 color) {
        return register(id,
                settings -> new GraciumBarrelBlock(color, settings),
                class_4970.class_2251.method_9630(GRACIUM_BLOCK).method_50012(class_3619.field_15972));
    }

    /**
     * The ore block gets an int provider from method_35017 with 3 and 7, alongside settings from
     * class_2246.field_29029.
     */
    public static final class_2248 DEEPSLATE_GRACIUM_ORE = register("deepslate_gracium_ore",
            settings -> new class_2431(class_6019.method_35017(3, 7), settings),
            class_4970.class_2251.method_9630(class_2246.field_29029));
    /**
     * The raw block copies class_2246.field_33510 settings with no custom factory, so it is a
     * plain class_2248.
     */
    public static final class_2248 RAW_GRACIUM_BLOCK = register("raw_gracium_block",
            class_4970.class_2251.method_9630(class_2246.field_33510));
    /**
     * Most gracium blocks below build their settings from this one, so it must stay above them.
     */
    public static final class_2248 GRACIUM_BLOCK = register("gracium_block",
            class_4970.class_2251.method_9630(class_2246.field_10205));

    /**
     * The anonymous subclass adds a translatable tooltip line before super.method_9568 runs, so
     * that line comes before anything the parent adds.
     */
    public static final class_2248 GRACIUM_COMPOSITE = register("gracium_composite", settings -> new class_2248(settings) {
        @Override
        public void method_9568(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 options) {
            tooltip.add(class_2561.method_43471("itemTooltip.eldergrove.graciumComposite"));
            super.method_9568(stack, context, tooltip, options);
        }
    }, class_4970.class_2251.method_9630(GRACIUM_BLOCK));

    /**
     * Smooth, bricks, tiles and polished each form a full block, slab, stairs and wall. Slabs and
     * walls copy GRACIUM_BLOCK, while stairs copy their family's full block.
     */
    public static final class_2248 GRACIUM_SMOOTH = register("gracium_smooth", class_4970.class_2251.method_9630(GRACIUM_BLOCK));
    /**
     * class_2482::new fits the factory's Function shape, taking the prepared settings and
     * returning the block.
     */
    public static final class_2248 GRACIUM_SMOOTH_SLAB = register("gracium_smooth_slab", class_2482::new, class_4970.class_2251.method_9630(GRACIUM_BLOCK));
    public static final class_2248 GRACIUM_SMOOTH_STAIRS = registerStairsBlock("gracium_smooth_stairs", GRACIUM_SMOOTH);
    /**
     * Walls here and fences below add method_51369 to the copied settings, while slabs and full
     * blocks do not.
     */
    public static final class_2248 GRACIUM_SMOOTH_WALL = register("gracium_smooth_wall", class_2544::new, class_4970.class_2251.method_9630(GRACIUM_BLOCK).method_51369());

    public static final class_2248 GRACIUM_BRICKS = register("gracium_bricks", class_4970.class_2251.method_9630(GRACIUM_BLOCK));
    public static final class_2248 GRACIUM_BRICK_SLAB = register("gracium_brick_slab", class_2482::new, class_4970.class_2251.method_9630(GRACIUM_BLOCK));
    public static final class_2248 GRACIUM_BRICK_STAIRS = registerStairsBlock("gracium_brick_stairs", GRACIUM_BRICKS);
    public static final class_2248 GRACIUM_BRICK_WALL = register("gracium_brick_wall", class_2544::new, class_4970.class_2251.method_9630(GRACIUM_BLOCK).method_51369());

    public static final class_2248 GRACIUM_TILES = register("gracium_tiles", class_4970.class_2251.method_9630(GRACIUM_BLOCK));
    public static final class_2248 GRACIUM_TILE_SLAB = register("gracium_tile_slab", class_2482::new, class_4970.class_2251.method_9630(GRACIUM_BLOCK));
    public static final class_2248 GRACIUM_TILE_STAIRS = registerStairsBlock("gracium_tile_stairs", GRACIUM_TILES);
    public static final class_2248 GRACIUM_TILE_WALL = register("gracium_tile_wall", class_2544::new, class_4970.class_2251.method_9630(GRACIUM_BLOCK).method_51369());

    public static final class_2248 GRACIUM_POLISHED = register("gracium_polished", class_4970.class_2251.method_9630(GRACIUM_BLOCK));
    public static final class_2248 GRACIUM_POLISHED_SLAB = register("gracium_polished_slab", class_2482::new, class_4970.class_2251.method_9630(GRACIUM_BLOCK));
    public static final class_2248 GRACIUM_POLISHED_STAIRS = registerStairsBlock("gracium_polished_stairs", GRACIUM_POLISHED);
    public static final class_2248 GRACIUM_POLISHED_WALL = register("gracium_polished_wall", class_2544::new, class_4970.class_2251.method_9630(GRACIUM_BLOCK).method_51369());

    /**
     * The pillar uses class_2465, and the next three are plain blocks with identical copied
     * settings that differ only by id.
     */
    public static final class_2248 GRACIUM_PILLAR = register("gracium_pillar", class_2465::new, class_4970.class_2251.method_9630(GRACIUM_BLOCK));
    public static final class_2248 GRACIUM_CHISELED = register("gracium_chiseled", class_4970.class_2251.method_9630(GRACIUM_BLOCK));
    public static final class_2248 GRACIUM_CUT = register("gracium_cut", class_4970.class_2251.method_9630(GRACIUM_BLOCK));
    public static final class_2248 GRACIUM_WHISKERED = register("gracium_whiskered", class_4970.class_2251.method_9630(GRACIUM_BLOCK));

    /**
     * The trapdoor and door share class_8177.field_47100 and method_22488, and only the door also
     * sets method_50012(class_3619.field_15971).
     */
    public static final class_2248 GRACIUM_TRAPDOOR = register("gracium_trapdoor", settings -> new class_2533(class_8177.field_47100, settings), class_4970.class_2251.method_9630(GRACIUM_BLOCK).method_22488());
    public static final class_2248 GRACIUM_DOOR = register("gracium_door", settings -> new class_2323(class_8177.field_47100, settings), class_4970.class_2251.method_9630(GRACIUM_BLOCK).method_22488().method_50012(class_3619.field_15971));

    public static final class_2248 GRACIUM_FENCE = register("gracium_fence", class_2354::new, class_4970.class_2251.method_9630(GRACIUM_BLOCK).method_51369());
    /**
     * The gate takes class_4719.field_40350 as well as settings from GRACIUM_BLOCK with
     * method_51369.
     */
    public static final class_2248 GRACIUM_FENCE_GATE = register("gracium_fence_gate", settings -> new class_2349(class_4719.field_40350, settings), class_4970.class_2251.method_9630(GRACIUM_BLOCK).method_51369());

    /**
     * The lantern and chain copy class_2246 entries rather than GRACIUM_BLOCK.
     */
    public static final class_2248 GRACIUM_LANTERN = register("gracium_lantern", class_3749::new, class_4970.class_2251.method_9630(class_2246.field_16541));

    public static final class_2248 GRACIUM_CHAIN = register("gracium_chain", class_5172::new, class_4970.class_2251.method_9630(class_2246.field_23985));

    /**
     * There are sixteen barrels, each with its own id and class_1767 value. Each is also passed to
     * ModBlockEntityTypes.GRACIUM_BARREL, and any new barrel needs the same to share that block
     * entity type.
     */
    public static final class_2248 GRACIUM_BARREL_WHITE = registerBarrelBlock("gracium_barrel_white", class_1767.field_7952);
    public static final class_2248 GRACIUM_BARREL_ORANGE = registerBarrelBlock("gracium_barrel_orange", class_1767.field_7946);
    public static final class_2248 GRACIUM_BARREL_MAGENTA = registerBarrelBlock("gracium_barrel_magenta", class_1767.field_7958);
    public static final class_2248 GRACIUM_BARREL_LIGHT_BLUE = registerBarrelBlock("gracium_barrel_light_blue", class_1767.field_7951);
    public static final class_2248 GRACIUM_BARREL_YELLOW = registerBarrelBlock("gracium_barrel_yellow", class_1767.field_7947);
    public static final class_2248 GRACIUM_BARREL_LIME = registerBarrelBlock("gracium_barrel_lime", class_1767.field_7961);
    public static final class_2248 GRACIUM_BARREL_PINK = registerBarrelBlock("gracium_barrel_pink", class_1767.field_7954);
    public static final class_2248 GRACIUM_BARREL_GRAY = registerBarrelBlock("gracium_barrel_gray", class_1767.field_7944);
    public static final class_2248 GRACIUM_BARREL_LIGHT_GRAY = registerBarrelBlock("gracium_barrel_light_gray", class_1767.field_7967);
    public static final class_2248 GRACIUM_BARREL_CYAN = registerBarrelBlock("gracium_barrel_cyan", class_1767.field_7955);
    public static final class_2248 GRACIUM_BARREL_PURPLE = registerBarrelBlock("gracium_barrel_purple", class_1767.field_7945);
    public static final class_2248 GRACIUM_BARREL_BLUE = registerBarrelBlock("gracium_barrel_blue", class_1767.field_7966);
    public static final class_2248 GRACIUM_BARREL_BROWN = registerBarrelBlock("gracium_barrel_brown", class_1767.field_7957);
    public static final class_2248 GRACIUM_BARREL_GREEN = registerBarrelBlock("gracium_barrel_green", class_1767.field_7942);
    public static final class_2248 GRACIUM_BARREL_RED = registerBarrelBlock("gracium_barrel_red", class_1767.field_7964);
    public static final class_2248 GRACIUM_BARREL_BLACK = registerBarrelBlock("gracium_barrel_black", class_1767.field_7963);

    /**
     * The next four blocks start from fresh settings via method_9637 rather than a copy, all with
     * method_9629(4.0F, 1200.0F), method_22488 and method_50012(class_3619.field_15972).
     * KIRBY_BLOCK and WITCH_CAULDRON_BLOCK are also read by ModBlockEntityTypes.
     */
    public static final class_2248 KIRBY_BLOCK = register("kirby", KirbyBlock::new, class_4970.class_2251.method_9637()
            .method_9629(4.0F, 1200.0F)
            .method_22488()
            .method_9626(class_2498.field_11543)
            .method_50012(class_3619.field_15972)
    );
    /**
     * The method_9631 lambda ignores the state it receives and returns 15 for every state of this
     * block.
     */
    public static final class_2248 WITCH_CAULDRON_BLOCK = register("witch_cauldron", WitchCauldronBlock::new, class_4970.class_2251.method_9637()
            .method_9629(4.0F, 1200.0F)
            .method_22488()
            .method_9626(class_2498.field_11533)
            .method_50012(class_3619.field_15972)
            .method_9631((state) -> 15)
    );
    /**
     * The demagnetizer and the mug add method_29292, which Kirby and the cauldron lack.
     */
    public static final class_2248 DEMAGNETIZER_BLOCK = register("demagnetizer", DemagnetizerBlock::new, class_4970.class_2251.method_9637()
            .method_9629(4.0F, 1200.0F)
            .method_22488()
            .method_9626(class_2498.field_11533)
            .method_29292()
            .method_50012(class_3619.field_15972)
    );
    public static final class_2248 GRACIEE_MUG_BLOCK = register("graciee_mug", GracieeMugBlock::new, class_4970.class_2251.method_9637()
            .method_9629(4.0F, 1200.0F)
            .method_22488()
            .method_9626(class_2498.field_42771)
            .method_29292()
            .method_50012(class_3619.field_15972));

    /**
     * Strawberries also start from fresh settings, passing class_3620.field_16004 to method_31710
     * and adding method_9634, method_9640, method_9618 and the same method_50012 value as the
     * door.
     */
    public static final class_2248 STRAWBERRIES = register("strawberries", StrawberriesBlock::new, class_4970.class_2251.method_9637()
            .method_31710(class_3620.field_16004)
            .method_9634()
            .method_9640()
            .method_9618()
            .method_9626(class_2498.field_17580)
            .method_50012(class_3619.field_15971)
    );
}
