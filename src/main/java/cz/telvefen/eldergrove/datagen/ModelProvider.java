/*
 * Generates the client-side model and block-state assets for the mod's blocks and items at
 * data-generation time. The Fabric generator calls generateBlockStateModels with a block generator
 * and generateItemModels with an item generator on the same ModelProvider instance. Most entries
 * are single calls, grouped by block family, so that slabs, stairs, walls, fences and gates reuse
 * the texture pool of their parent block. Two private helpers handle entries that need hand-built
 * wiring. registerBarrel builds a two-variant block state keyed on a boolean block property, and
 * registerMagnet builds a nested conditional item model that chooses among three models.
 */
package cz.telvefen.eldergrove.datagen;

import cz.telvefen.eldergrove.block.StrawberriesBlock;
import cz.telvefen.eldergrove.client.property.MagnetActiveProperty;
import cz.telvefen.eldergrove.init.ModBlocks;
import cz.telvefen.eldergrove.init.ModEquipmentAssetKeys;
import cz.telvefen.eldergrove.init.ModItems;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.datagen.v1.provider.FabricModelProvider;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_10410;
import net.minecraft.class_10439;
import net.minecraft.class_10479;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2741;
import net.minecraft.class_2960;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4925;
import net.minecraft.class_4926;
import net.minecraft.class_4935;
import net.minecraft.class_4936;
import net.minecraft.class_4941;
import net.minecraft.class_4943;
import net.minecraft.class_4944;
import net.minecraft.class_4945;
import net.minecraft.class_4946;

/**
 * The superclass comes from Fabric's client datagen API, so this class is marked client-only to
 * match it.
 */
@Environment(EnvType.CLIENT)
public class ModelProvider extends FabricModelProvider {
    public ModelProvider(final FabricDataOutput output) {
        super(output);
    }

    @Override
    public void generateBlockStateModels(final class_4910 gen) {
        gen.method_25641(ModBlocks.DEEPSLATE_GRACIUM_ORE);
        gen.method_25641(ModBlocks.RAW_GRACIUM_BLOCK);
        gen.method_25641(ModBlocks.GRACIUM_COMPOSITE);

        // Each pool is built from one base block, and the shapes added through it below take that
        // base block's textures instead of their own. These five base blocks get no other call in
        // this method, so pool creation is their only registration here.
        class_4910.class_4912 graciumBlockTexturePool = gen.method_25650(ModBlocks.GRACIUM_BLOCK);
        class_4910.class_4912 graciumSmoothBlockTexturePool = gen.method_25650(ModBlocks.GRACIUM_SMOOTH);
        class_4910.class_4912 graciumBricksBlockTexturePool = gen.method_25650(ModBlocks.GRACIUM_BRICKS);
        class_4910.class_4912 graciumTilesBlockTexturePool = gen.method_25650(ModBlocks.GRACIUM_TILES);
        class_4910.class_4912 graciumPolishedBlockTexturePool = gen.method_25650(ModBlocks.GRACIUM_POLISHED);

        // Only the plain gracium pool gets a fence and a fence gate. The smooth, bricks, tiles and
        // polished pools each supply a slab, stairs and a wall instead.
        graciumBlockTexturePool.method_25721(ModBlocks.GRACIUM_FENCE);
        graciumBlockTexturePool.method_25722(ModBlocks.GRACIUM_FENCE_GATE);

        graciumSmoothBlockTexturePool.method_25724(ModBlocks.GRACIUM_SMOOTH_SLAB);
        graciumSmoothBlockTexturePool.method_25725(ModBlocks.GRACIUM_SMOOTH_STAIRS);
        graciumSmoothBlockTexturePool.method_25720(ModBlocks.GRACIUM_SMOOTH_WALL);

        graciumBricksBlockTexturePool.method_25724(ModBlocks.GRACIUM_BRICK_SLAB);
        graciumBricksBlockTexturePool.method_25725(ModBlocks.GRACIUM_BRICK_STAIRS);
        graciumBricksBlockTexturePool.method_25720(ModBlocks.GRACIUM_BRICK_WALL);

        graciumTilesBlockTexturePool.method_25724(ModBlocks.GRACIUM_TILE_SLAB);
        graciumTilesBlockTexturePool.method_25725(ModBlocks.GRACIUM_TILE_STAIRS);
        graciumTilesBlockTexturePool.method_25720(ModBlocks.GRACIUM_TILE_WALL);

        graciumPolishedBlockTexturePool.method_25724(ModBlocks.GRACIUM_POLISHED_SLAB);
        graciumPolishedBlockTexturePool.method_25725(ModBlocks.GRACIUM_POLISHED_STAIRS);
        graciumPolishedBlockTexturePool.method_25720(ModBlocks.GRACIUM_POLISHED_WALL);

        // The pillar is the only block given two class_4946 models, one per argument, instead of
        // the one-argument call used for the plain blocks.
        gen.method_25554(ModBlocks.GRACIUM_PILLAR, class_4946.field_23055, class_4946.field_23056);

        gen.method_25641(ModBlocks.GRACIUM_CHISELED);
        gen.method_25641(ModBlocks.GRACIUM_CUT);
        gen.method_25641(ModBlocks.GRACIUM_WHISKERED);
        // The door, trapdoor and lantern each go through a different generator method from the
        // plain blocks above and from one another. Moving a block between these lines changes
        // which kind of block state it receives.
        gen.method_25658(ModBlocks.GRACIUM_DOOR);
        gen.method_25671(ModBlocks.GRACIUM_TRAPDOOR);
        gen.method_25706(ModBlocks.GRACIUM_LANTERN);

        // The chain is registered twice, once through its item and once through its block with a
        // model id derived from the block by class_4941.method_25842. Item and block assets come
        // from separate calls, so both lines are needed.
        gen.method_25537(ModItems.GRACIUM_CHAIN);
        gen.method_31063(ModBlocks.GRACIUM_CHAIN, class_4941.method_25842(ModBlocks.GRACIUM_CHAIN));

        // All sixteen colour variants share registerBarrel, and nothing loops over colours. A new
        // colour needs its own ModBlocks entry and its own line here.
        registerBarrel(gen, ModBlocks.GRACIUM_BARREL_WHITE);
        registerBarrel(gen, ModBlocks.GRACIUM_BARREL_ORANGE);
        registerBarrel(gen, ModBlocks.GRACIUM_BARREL_MAGENTA);
        registerBarrel(gen, ModBlocks.GRACIUM_BARREL_LIGHT_BLUE);
        registerBarrel(gen, ModBlocks.GRACIUM_BARREL_YELLOW);
        registerBarrel(gen, ModBlocks.GRACIUM_BARREL_LIME);
        registerBarrel(gen, ModBlocks.GRACIUM_BARREL_PINK);
        registerBarrel(gen, ModBlocks.GRACIUM_BARREL_GRAY);
        registerBarrel(gen, ModBlocks.GRACIUM_BARREL_LIGHT_GRAY);
        registerBarrel(gen, ModBlocks.GRACIUM_BARREL_CYAN);
        registerBarrel(gen, ModBlocks.GRACIUM_BARREL_PURPLE);
        registerBarrel(gen, ModBlocks.GRACIUM_BARREL_BLUE);
        registerBarrel(gen, ModBlocks.GRACIUM_BARREL_BROWN);
        registerBarrel(gen, ModBlocks.GRACIUM_BARREL_GREEN);
        registerBarrel(gen, ModBlocks.GRACIUM_BARREL_RED);
        registerBarrel(gen, ModBlocks.GRACIUM_BARREL_BLACK);

        // These four blocks share one generator call that is distinct from the method_25641 call
        // used for the ores and the plain gracium blocks.
        gen.method_25708(ModBlocks.KIRBY_BLOCK);
        gen.method_25708(ModBlocks.WITCH_CAULDRON_BLOCK);
        gen.method_25708(ModBlocks.DEMAGNETIZER_BLOCK);
        gen.method_25708(ModBlocks.GRACIEE_MUG_BLOCK);

        // The trailing numbers list one entry for each age 0 through 5 of StrawberriesBlock.AGE.
        // If that property's range changes, this list must change with it, or some ages are left
        // without a stage entry.
        gen.method_25547(ModBlocks.STRAWBERRIES, StrawberriesBlock.AGE, 0, 1, 2, 3, 4, 5);
    }

    @Override
    public void generateItemModels(final class_4915 itemModelGenerator) {
        // Materials, food and other flat items use the field_22938 template. Weapons and tools
        // further down use field_22939, so the two groups render from different templates.
        itemModelGenerator.method_65442(ModItems.RAW_GRACIUM, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.GRACIUM, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.MOLTEN_GRACIUM, class_4943.field_22938);

        // Wearable armour goes through a separate call that takes the shared GRACIUM_KEY equipment
        // asset key and a slot-name string. Horse and wolf armour, just below, use the flat-item
        // template instead.
        itemModelGenerator.method_65429(ModItems.GRACIUM_HELMET, ModEquipmentAssetKeys.GRACIUM_KEY, "helmet", false);
        itemModelGenerator.method_65429(ModItems.GRACIUM_CHESTPLATE, ModEquipmentAssetKeys.GRACIUM_KEY, "chestplate", false);
        itemModelGenerator.method_65429(ModItems.GRACIUM_LEGGINGS, ModEquipmentAssetKeys.GRACIUM_KEY, "leggings", false);
        itemModelGenerator.method_65429(ModItems.GRACIUM_BOOTS, ModEquipmentAssetKeys.GRACIUM_KEY, "boots", false);
        itemModelGenerator.method_65442(ModItems.GRACIUM_HORSE_ARMOR, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.GRACIUM_WOLF_ARMOR, class_4943.field_22938);

        // A new tool or weapon should follow this group and use field_22939, not the field_22938
        // used for materials.
        itemModelGenerator.method_65442(ModItems.GRACIUM_SWORD, class_4943.field_22939);
        itemModelGenerator.method_65442(ModItems.GRACIUM_SHOVEL, class_4943.field_22939);

        itemModelGenerator.method_65442(ModItems.GRACIUM_PICKAXE, class_4943.field_22939);
        itemModelGenerator.method_65442(ModItems.GRACIUM_AXE, class_4943.field_22939);
        itemModelGenerator.method_65442(ModItems.GRACIUM_HOE, class_4943.field_22939);
        itemModelGenerator.method_65442(ModItems.GRACIUM_HAMMER, class_4943.field_22939);
        itemModelGenerator.method_65442(ModItems.GRACIUM_EXCAVATOR, class_4943.field_22939);

        // The bow gets its own one-argument call and no template, so its model is not built like
        // the flat items around it.
        itemModelGenerator.method_65446(ModItems.GRACIUM_BOW);

        itemModelGenerator.method_65442(ModItems.STRAWBERRY, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.STRAWBERRY_PIE, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.GRACIEE_PAINTING, class_4943.field_22938);
        // The magnet is the only item routed through registerMagnet, which registers its full
        // model tree, so it gets no template call here.
        registerMagnet(itemModelGenerator, ModItems.GRACIUM_MAGNET);
        itemModelGenerator.method_65442(ModItems.STRAWBERRY_TEA, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.SWEET_STRAWBERRY_TEA, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.POSH_STRAWBERRY_TEA, class_4943.field_22938);

        itemModelGenerator.method_65442(ModItems.ELDERGROVE_BOOK, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.QUEST_SCROLL, class_4943.field_22938);
    }

    // Magnet model: "_active" while the magnet is active, otherwise "_broken" once damaged, else the plain model
    private void registerMagnet(final class_4915 itemModelGenerator, final class_1792 item) {
        // Three model ids are made for the same item: the base, plus variants with the "_active"
        // and "_broken" suffixes, all from field_22939. Each is wrapped by
        // class_10410.method_65481 so it can be placed in the tree below.
        class_10439.class_10441 main = class_10410.method_65481(itemModelGenerator.method_65434(item, class_4943.field_22939));
        class_10439.class_10441 active = class_10410.method_65481(itemModelGenerator.method_65438(item, "_active", class_4943.field_22939));
        class_10439.class_10441 broken = class_10410.method_65481(itemModelGenerator.method_65438(item, "_broken", class_4943.field_22939));
        // The tree is built inside out. method_65491, driven by class_10479(true), keeps main as
        // its fallback and uses broken as the entry at threshold 1.0F. That whole result is the
        // fallback of method_65487, which uses MagnetActiveProperty to select active when the
        // property holds. So the active check comes first, and the broken check applies only when
        // the magnet is not active.
        itemModelGenerator.field_55245.method_65460(item, class_10410.method_65487(new MagnetActiveProperty(), active, class_10410.method_65491(new class_10479(true), main, class_10410.method_65486(broken, 1.0F))));
    }

    /**
     * One block-state variant is built per value of the boolean property class_2741.field_12537.
     * For false, the variant uses the block's standard class_4946.field_23040 model. For true, it
     * uses a copy of that model whose field_23015 texture slot is swapped for the "_top_open"
     * texture and saved under an "_open" suffix.
     */
    private void registerBarrel(class_4910 gen, class_2248 block) {
        // Derived from the block itself, so each colour gets its own open-top texture id. Because
        // the id is computed once, the lambda below captures the same value.
        class_2960 identifier = class_4944.method_25866(block, "_top_open");
        // field_22830 receives the finished block state. The variant map from gen.method_25675()
        // is merged with the open/closed map, so every barrel gets both. gen.field_22831 is passed
        // to both model uploads, so both the closed and the open model files are written. The open
        // model differs from the closed one only in the remapped texture slot.
        gen.field_22830
                .accept(
                        class_4925.method_25769(block)
                                .method_25775(gen.method_25675())
                                .method_25775(
                                        class_4926.method_25783(class_2741.field_12537)
                                                .method_25793(
                                                        false,
                                                        class_4935.method_25824()
                                                                .method_25828(
                                                                        class_4936.field_22887,
                                                                        class_4946.field_23040.method_25923(block, gen.field_22831)
                                                                )
                                                )
                                                .method_25793(
                                                        true,
                                                        class_4935.method_25824()
                                                                .method_25828(
                                                                        class_4936.field_22887,
                                                                        class_4946.field_23040
                                                                                .get(block)
                                                                                .method_25917(
                                                                                        textureMapping -> textureMapping.method_25868(
                                                                                                class_4945.field_23015,
                                                                                                identifier
                                                                                        )
                                                                                )
                                                                                .method_25915(block, "_open", gen.field_22831)
                                                                )
                                                )
                                )
                );
    }
}
