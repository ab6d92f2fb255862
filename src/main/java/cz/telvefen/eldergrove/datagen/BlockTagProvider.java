/*
 * Fills block tags for the mod during data generation, with a tag provider over class_2248 keyed
 * by class_7924.field_41254. method_10514 calls getOrCreateTagBuilder once per tag, chaining add
 * for single blocks and addTag for nested tags. ModTags.Blocks.GRACIUM_DECORATIONS holds the
 * twenty-seven blocks of the loot provider's POLISHED section and is nested into two other tags,
 * so a block added to it joins both. Slabs, stairs and walls are each tagged in sets of four, one
 * per family.
 */
package cz.telvefen.eldergrove.datagen;

import cz.telvefen.eldergrove.init.ModBlocks;
import cz.telvefen.eldergrove.init.ModTags;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_2248;
import net.minecraft.class_3481;
import net.minecraft.class_7225;
import net.minecraft.class_7924;

public class BlockTagProvider extends FabricTagProvider<class_2248> {

    public BlockTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, class_7924.field_41254, registriesFuture);
    }

    @Override
    protected void method_10514(class_7225.class_7874 wrapperLookup) {
        // Besides the decoration tag and the ore and two storage blocks, this tag holds the four
        // remaining blocks of the loot provider's BLOCKS group. Those four are left out of the
        // class_3481.field_33717 tag below.
        getOrCreateTagBuilder(class_3481.field_33715)
                .addTag(ModTags.Blocks.GRACIUM_DECORATIONS)
                .add(ModBlocks.DEEPSLATE_GRACIUM_ORE)
                .add(ModBlocks.RAW_GRACIUM_BLOCK)
                .add(ModBlocks.GRACIUM_BLOCK)
                .add(ModBlocks.DEMAGNETIZER_BLOCK)
                .add(ModBlocks.GRACIEE_MUG_BLOCK)
                .add(ModBlocks.KIRBY_BLOCK)
                .add(ModBlocks.WITCH_CAULDRON_BLOCK);

        // Holds the strawberry crop and the same sixteen barrels that class_3481.field_23800 lists
        // below, so a new barrel color has to be added to both lists.
        getOrCreateTagBuilder(class_3481.field_33713)
                .add(ModBlocks.STRAWBERRIES)
                .add(ModBlocks.GRACIUM_BARREL_WHITE)
                .add(ModBlocks.GRACIUM_BARREL_ORANGE)
                .add(ModBlocks.GRACIUM_BARREL_MAGENTA)
                .add(ModBlocks.GRACIUM_BARREL_LIGHT_BLUE)
                .add(ModBlocks.GRACIUM_BARREL_YELLOW)
                .add(ModBlocks.GRACIUM_BARREL_LIME)
                .add(ModBlocks.GRACIUM_BARREL_PINK)
                .add(ModBlocks.GRACIUM_BARREL_GRAY)
                .add(ModBlocks.GRACIUM_BARREL_LIGHT_GRAY)
                .add(ModBlocks.GRACIUM_BARREL_CYAN)
                .add(ModBlocks.GRACIUM_BARREL_PURPLE)
                .add(ModBlocks.GRACIUM_BARREL_BLUE)
                .add(ModBlocks.GRACIUM_BARREL_BROWN)
                .add(ModBlocks.GRACIUM_BARREL_GREEN)
                .add(ModBlocks.GRACIUM_BARREL_RED)
                .add(ModBlocks.GRACIUM_BARREL_BLACK);

        // Narrower than the first tag: only the decoration tag, the ore, RAW_GRACIUM_BLOCK and
        // GRACIUM_BLOCK.
        getOrCreateTagBuilder(class_3481.field_33717)
                .addTag(ModTags.Blocks.GRACIUM_DECORATIONS)
                .add(ModBlocks.DEEPSLATE_GRACIUM_ORE)
                .add(ModBlocks.RAW_GRACIUM_BLOCK)
                .add(ModBlocks.GRACIUM_BLOCK);


        // Lists exactly the blocks of the POLISHED section in BlockLootTableProvider. A new
        // decoration block added there should also go here to reach both tags that nest this one.
        getOrCreateTagBuilder(ModTags.Blocks.GRACIUM_DECORATIONS)
                .add(ModBlocks.GRACIUM_COMPOSITE)
                .add(ModBlocks.GRACIUM_SMOOTH)
                .add(ModBlocks.GRACIUM_SMOOTH_SLAB)
                .add(ModBlocks.GRACIUM_SMOOTH_STAIRS)
                .add(ModBlocks.GRACIUM_SMOOTH_WALL)
                .add(ModBlocks.GRACIUM_BRICKS)
                .add(ModBlocks.GRACIUM_BRICK_SLAB)
                .add(ModBlocks.GRACIUM_BRICK_STAIRS)
                .add(ModBlocks.GRACIUM_BRICK_WALL)
                .add(ModBlocks.GRACIUM_TILES)
                .add(ModBlocks.GRACIUM_TILE_SLAB)
                .add(ModBlocks.GRACIUM_TILE_STAIRS)
                .add(ModBlocks.GRACIUM_TILE_WALL)
                .add(ModBlocks.GRACIUM_POLISHED)
                .add(ModBlocks.GRACIUM_POLISHED_SLAB)
                .add(ModBlocks.GRACIUM_POLISHED_STAIRS)
                .add(ModBlocks.GRACIUM_POLISHED_WALL)
                .add(ModBlocks.GRACIUM_PILLAR)
                .add(ModBlocks.GRACIUM_CHISELED)
                .add(ModBlocks.GRACIUM_CUT)
                .add(ModBlocks.GRACIUM_WHISKERED)
                .add(ModBlocks.GRACIUM_DOOR)
                .add(ModBlocks.GRACIUM_TRAPDOOR)
                .add(ModBlocks.GRACIUM_FENCE)
                .add(ModBlocks.GRACIUM_FENCE_GATE)
                .add(ModBlocks.GRACIUM_LANTERN)
                .add(ModBlocks.GRACIUM_CHAIN);

        // Both builders are created with no members, so these tags match no block.
        getOrCreateTagBuilder(ModTags.Blocks.INCORRECT_FOR_GRACIUM_TOOL);
        getOrCreateTagBuilder(ModTags.Blocks.NEEDS_GRACIUM_TOOL);

        // Only GRACIUM_BLOCK goes in this tag, not the raw block.
        getOrCreateTagBuilder(class_3481.field_22275)
                .add(ModBlocks.GRACIUM_BLOCK);

        // The crop is placed in two separate tags, class_3481.field_20341 and field_44589.
        getOrCreateTagBuilder(class_3481.field_20341)
                .add(ModBlocks.STRAWBERRIES);

        getOrCreateTagBuilder(class_3481.field_44589)
                .add(ModBlocks.STRAWBERRIES);

        getOrCreateTagBuilder(class_3481.field_23800)
                .add(ModBlocks.GRACIUM_BARREL_WHITE)
                .add(ModBlocks.GRACIUM_BARREL_ORANGE)
                .add(ModBlocks.GRACIUM_BARREL_MAGENTA)
                .add(ModBlocks.GRACIUM_BARREL_LIGHT_BLUE)
                .add(ModBlocks.GRACIUM_BARREL_YELLOW)
                .add(ModBlocks.GRACIUM_BARREL_LIME)
                .add(ModBlocks.GRACIUM_BARREL_PINK)
                .add(ModBlocks.GRACIUM_BARREL_GRAY)
                .add(ModBlocks.GRACIUM_BARREL_LIGHT_GRAY)
                .add(ModBlocks.GRACIUM_BARREL_CYAN)
                .add(ModBlocks.GRACIUM_BARREL_PURPLE)
                .add(ModBlocks.GRACIUM_BARREL_BLUE)
                .add(ModBlocks.GRACIUM_BARREL_BROWN)
                .add(ModBlocks.GRACIUM_BARREL_GREEN)
                .add(ModBlocks.GRACIUM_BARREL_RED)
                .add(ModBlocks.GRACIUM_BARREL_BLACK);

        // The door, trapdoor, fence and fence gate each sit alone in their own tag.
        getOrCreateTagBuilder(class_3481.field_15495)
                .add(ModBlocks.GRACIUM_DOOR);

        getOrCreateTagBuilder(class_3481.field_15487)
                .add(ModBlocks.GRACIUM_TRAPDOOR);

        getOrCreateTagBuilder(class_3481.field_16584)
                .add(ModBlocks.GRACIUM_FENCE);

        getOrCreateTagBuilder(class_3481.field_25147)
                .add(ModBlocks.GRACIUM_FENCE_GATE);

        // The slab, stair and wall tags each take the four variants of the smooth, brick, tile and
        // polished families.
        getOrCreateTagBuilder(class_3481.field_15469)
                .add(ModBlocks.GRACIUM_SMOOTH_SLAB)
                .add(ModBlocks.GRACIUM_BRICK_SLAB)
                .add(ModBlocks.GRACIUM_TILE_SLAB)
                .add(ModBlocks.GRACIUM_POLISHED_SLAB);

        getOrCreateTagBuilder(class_3481.field_15459)
                .add(ModBlocks.GRACIUM_SMOOTH_STAIRS)
                .add(ModBlocks.GRACIUM_BRICK_STAIRS)
                .add(ModBlocks.GRACIUM_TILE_STAIRS)
                .add(ModBlocks.GRACIUM_POLISHED_STAIRS);

        getOrCreateTagBuilder(class_3481.field_15504)
                .add(ModBlocks.GRACIUM_SMOOTH_WALL)
                .add(ModBlocks.GRACIUM_BRICK_WALL)
                .add(ModBlocks.GRACIUM_TILE_WALL)
                .add(ModBlocks.GRACIUM_POLISHED_WALL);
    }
}
