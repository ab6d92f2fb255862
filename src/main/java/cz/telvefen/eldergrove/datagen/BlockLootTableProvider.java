/*
 * Builds block loot tables for the mod's blocks during data generation, through the Fabric block
 * loot-table provider base. method_10379 gives each block a table in one of three ways: the
 * one-argument method_46025, method_45994 with a method reference for the slabs, the door and the
 * barrels, or method_45988 with a fully built table for the ore and the strawberry crop. The ore
 * table comes from graciumOreDrops. Both the ore table and the strawberry table look up the
 * enchantment class_1893.field_9130 in the class_1887 registry read from field_51845.
 */
package cz.telvefen.eldergrove.datagen;

import cz.telvefen.eldergrove.block.StrawberriesBlock;
import cz.telvefen.eldergrove.init.ModBlocks;
import cz.telvefen.eldergrove.init.ModItems;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricBlockLootTableProvider;
import net.minecraft.class_141;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_212;
import net.minecraft.class_2248;
import net.minecraft.class_4559;
import net.minecraft.class_52;
import net.minecraft.class_5341;
import net.minecraft.class_55;
import net.minecraft.class_5662;
import net.minecraft.class_7225;
import net.minecraft.class_77;
import net.minecraft.class_7924;
import net.minecraft.class_94;

public class BlockLootTableProvider extends FabricBlockLootTableProvider {
    public BlockLootTableProvider(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
        super(dataOutput, registryLookup);
    }

    @Override
    public void method_10379() {
        // The key class_7924.field_41265 is the one EnchantmentTagProvider uses for its class_1887
        // tags. Only the strawberry seeds pool below uses this local, because graciumOreDrops does
        // its own lookup.
        class_7225.class_7226<class_1887> enchantmentReg = this.field_51845.method_46762(class_7924.field_41265);

        // ORES

        this.method_45988(ModBlocks.DEEPSLATE_GRACIUM_ORE, graciumOreDrops(ModBlocks.DEEPSLATE_GRACIUM_ORE));


        // BLOCKS
        this.method_46025(ModBlocks.RAW_GRACIUM_BLOCK);
        // Each block here passes only itself, so it gets the one-argument table from method_46025
        // rather than a custom one.
        this.method_46025(ModBlocks.GRACIUM_BLOCK);
        this.method_46025(ModBlocks.KIRBY_BLOCK);
        this.method_46025(ModBlocks.WITCH_CAULDRON_BLOCK);
        this.method_46025(ModBlocks.DEMAGNETIZER_BLOCK);
        this.method_46025(ModBlocks.GRACIEE_MUG_BLOCK);

        // POLISHED
        this.method_46025(ModBlocks.GRACIUM_COMPOSITE);

        this.method_46025(ModBlocks.GRACIUM_SMOOTH);
        // Each of the four slabs, one per family, goes through method_45980, while its stairs and
        // wall stay on the one-argument call; the same four slabs form the class_3481.field_15469
        // tag in BlockTagProvider.
        this.method_45994(ModBlocks.GRACIUM_SMOOTH_SLAB, this::method_45980);
        this.method_46025(ModBlocks.GRACIUM_SMOOTH_STAIRS);
        this.method_46025(ModBlocks.GRACIUM_SMOOTH_WALL);

        this.method_46025(ModBlocks.GRACIUM_BRICKS);
        this.method_45994(ModBlocks.GRACIUM_BRICK_SLAB, this::method_45980);
        this.method_46025(ModBlocks.GRACIUM_BRICK_STAIRS);
        this.method_46025(ModBlocks.GRACIUM_BRICK_WALL);

        this.method_46025(ModBlocks.GRACIUM_TILES);
        this.method_45994(ModBlocks.GRACIUM_TILE_SLAB, this::method_45980);
        this.method_46025(ModBlocks.GRACIUM_TILE_STAIRS);
        this.method_46025(ModBlocks.GRACIUM_TILE_WALL);

        this.method_46025(ModBlocks.GRACIUM_POLISHED);
        this.method_45994(ModBlocks.GRACIUM_POLISHED_SLAB, this::method_45980);
        this.method_46025(ModBlocks.GRACIUM_POLISHED_STAIRS);
        this.method_46025(ModBlocks.GRACIUM_POLISHED_WALL);

        this.method_46025(ModBlocks.GRACIUM_PILLAR);
        this.method_46025(ModBlocks.GRACIUM_CHISELED);
        this.method_46025(ModBlocks.GRACIUM_CUT);
        this.method_46025(ModBlocks.GRACIUM_WHISKERED);

        // Only the door uses method_46022; the trapdoor, fence, gate, lantern and chain below use
        // the one-argument call.
        this.method_45994(ModBlocks.GRACIUM_DOOR, this::method_46022);
        this.method_46025(ModBlocks.GRACIUM_TRAPDOOR);
        this.method_46025(ModBlocks.GRACIUM_FENCE);
        this.method_46025(ModBlocks.GRACIUM_FENCE_GATE);
        this.method_46025(ModBlocks.GRACIUM_LANTERN);
        this.method_46025(ModBlocks.GRACIUM_CHAIN);

        // BARRELS

        this.method_45994(ModBlocks.GRACIUM_BARREL_WHITE, this::method_45996);
        // All sixteen barrels, the white one above included, share method_45996, and
        // BlockTagProvider lists the same sixteen in two tags.
        this.method_45994(ModBlocks.GRACIUM_BARREL_ORANGE, this::method_45996);
        this.method_45994(ModBlocks.GRACIUM_BARREL_MAGENTA, this::method_45996);
        this.method_45994(ModBlocks.GRACIUM_BARREL_LIGHT_BLUE, this::method_45996);
        this.method_45994(ModBlocks.GRACIUM_BARREL_YELLOW, this::method_45996);
        this.method_45994(ModBlocks.GRACIUM_BARREL_LIME, this::method_45996);
        this.method_45994(ModBlocks.GRACIUM_BARREL_PINK, this::method_45996);
        this.method_45994(ModBlocks.GRACIUM_BARREL_GRAY, this::method_45996);
        this.method_45994(ModBlocks.GRACIUM_BARREL_LIGHT_GRAY, this::method_45996);
        this.method_45994(ModBlocks.GRACIUM_BARREL_CYAN, this::method_45996);
        this.method_45994(ModBlocks.GRACIUM_BARREL_PURPLE, this::method_45996);
        this.method_45994(ModBlocks.GRACIUM_BARREL_BLUE, this::method_45996);
        this.method_45994(ModBlocks.GRACIUM_BARREL_BROWN, this::method_45996);
        this.method_45994(ModBlocks.GRACIUM_BARREL_GREEN, this::method_45996);
        this.method_45994(ModBlocks.GRACIUM_BARREL_RED, this::method_45996);
        this.method_45994(ModBlocks.GRACIUM_BARREL_BLACK, this::method_45996);



        // PLANTS

        class_5341.class_210 strawberriesCondition = class_212.method_900(ModBlocks.STRAWBERRIES)
                .method_22584(class_4559.class_4560.method_22523().method_22524(StrawberriesBlock.AGE, StrawberriesBlock.MAX_AGE));
        // Both pools are gated by strawberriesCondition, which is built to match
        // StrawberriesBlock.AGE at StrawberriesBlock.MAX_AGE. In the first pool the condition sits
        // on the strawberry entry, whose count is drawn from 1.0 to 4.0 and which is chained by
        // method_417 to a seeds entry. In the second pool the condition sits on the whole pool,
        // whose seeds entry gets method_463 with the field_9130 enchantment and the arguments
        // 0.5714286 and 3.
        this.method_45988(ModBlocks.STRAWBERRIES, this
                .method_45977(ModBlocks.STRAWBERRIES, class_52.method_324()
                        .method_336(class_55.method_347()
                                .method_351(class_77.method_411(ModItems.STRAWBERRY)
                                        .method_438(class_141.method_621(class_5662.method_32462(1.0F, 4.0F)))
                                        .method_421(strawberriesCondition)
                                        .method_417(class_77.method_411(ModItems.STRAWBERRY_SEEDS))))
                        .method_336(class_55.method_347()
                                .method_356(strawberriesCondition)
                                .method_351(class_77.method_411(ModItems.STRAWBERRY_SEEDS)
                                        .method_438(class_94.method_463(enchantmentReg.method_46747(class_1893.field_9130), 0.5714286F, 3))))));

    }

    /**
     * Builds the table for the given ore block: a ModItems.RAW_GRACIUM entry with a count from 2.0
     * to 5.0, then method_455 with the field_9130 enchantment, wrapped by method_45977 and
     * method_45989 with the same block. The parameter named drop is the block whose table is
     * built, not the dropped item, which is always RAW_GRACIUM.
     */
    public class_52.class_53 graciumOreDrops(class_2248 drop) {
        class_7225.class_7226<class_1887> enchantmentReg = this.field_51845.method_46762(class_7924.field_41265);
        return this.method_45989(drop,
                this.method_45977(drop, class_77.method_411(ModItems.RAW_GRACIUM)
                        .method_438(class_141.method_621(class_5662.method_32462(2.0F, 5.0F)))
                        .method_438(class_94.method_455(enchantmentReg.method_46747(class_1893.field_9130)))));
    }
}
