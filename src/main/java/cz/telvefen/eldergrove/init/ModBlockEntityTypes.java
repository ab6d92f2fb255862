/*
 * Registers block entity types for KirbyBlockEntity, WitchCauldronBlockEntity and
 * GraciumBarrelBlockEntity, each tied to the ModBlocks blocks it belongs to. The static fields
 * register while the class loads, so initialize, which only logs, is there to force that load.
 * Reading ModBlocks fields loads ModBlocks first, so its blocks are registered before these types
 * are built.
 */
package cz.telvefen.eldergrove.init;

import cz.telvefen.eldergrove.Eldergrove;
import cz.telvefen.eldergrove.block.entity.GraciumBarrelBlockEntity;
import cz.telvefen.eldergrove.block.entity.KirbyBlockEntity;
import cz.telvefen.eldergrove.block.entity.WitchCauldronBlockEntity;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModBlockEntityTypes {
    public static void initialize() {
        Eldergrove.LOGGER.info("Registering block entities for " + Eldergrove.MOD_ID);
    }

    /**
     * Builds the type with FabricBlockEntityTypeBuilder from factory and the given blocks,
     * registers it in class_7923.field_41181 under Eldergrove.MOD_ID and id, and returns the
     * registered type.
     */
    private static <T extends class_2586> class_2591<T> create(String id, FabricBlockEntityTypeBuilder.Factory<T> factory, class_2248... block) {
        // An empty block list only logs a warning, and the type is still built and registered.
        if (block.length == 0) {
            Eldergrove.LOGGER.warn("Block entity type {} requires at least one valid block to be defined!", id);
        }
        return class_2378.method_10230(class_7923.field_41181, class_2960.method_60655(Eldergrove.MOD_ID, id), FabricBlockEntityTypeBuilder.create(factory, block).build());
    }

    public static final class_2591<KirbyBlockEntity> KIRBY_BLOCK_ENTITY =
            create("kirby", KirbyBlockEntity::new, ModBlocks.KIRBY_BLOCK);

    public static final class_2591<WitchCauldronBlockEntity> WITCH_CAULDRON_BLOCK_ENTITY =
            create("witch_cauldron", WitchCauldronBlockEntity::new, ModBlocks.WITCH_CAULDRON_BLOCK);

    /**
     * All sixteen colored barrels share this one type, so a barrel block added to ModBlocks must
     * be added here as well.
     */
    public static final class_2591<GraciumBarrelBlockEntity> GRACIUM_BARREL = create("gracium_barrel", GraciumBarrelBlockEntity::new,
            ModBlocks.GRACIUM_BARREL_WHITE,
            ModBlocks.GRACIUM_BARREL_ORANGE,
            ModBlocks.GRACIUM_BARREL_MAGENTA,
            ModBlocks.GRACIUM_BARREL_LIGHT_BLUE,
            ModBlocks.GRACIUM_BARREL_YELLOW,
            ModBlocks.GRACIUM_BARREL_LIME,
            ModBlocks.GRACIUM_BARREL_PINK,
            ModBlocks.GRACIUM_BARREL_GRAY,
            ModBlocks.GRACIUM_BARREL_LIGHT_GRAY,
            ModBlocks.GRACIUM_BARREL_CYAN,
            ModBlocks.GRACIUM_BARREL_PURPLE,
            ModBlocks.GRACIUM_BARREL_BLUE,
            ModBlocks.GRACIUM_BARREL_BROWN,
            ModBlocks.GRACIUM_BARREL_GREEN,
            ModBlocks.GRACIUM_BARREL_RED,
            ModBlocks.GRACIUM_BARREL_BLACK
    );
}
