/*
 * Assigns render layers to six blocks through Fabric's BlockRenderLayerMap. Reading the ModBlocks
 * fields loads that class, so the blocks exist before they are mapped.
 */
package cz.telvefen.eldergrove.init;

import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.minecraft.class_1921;

public class ModRenderLayers {
    public static void initialize() {
        // The doors, trapdoor, strawberries and lantern share the method_23581 layer, while the
        // cauldron and the chain each get a different layer.
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.GRACIUM_DOOR, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.GRACIUM_TRAPDOOR, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.STRAWBERRIES, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.WITCH_CAULDRON_BLOCK, class_1921.method_23583());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.GRACIUM_CHAIN, class_1921.method_23579());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.GRACIUM_LANTERN, class_1921.method_23581());
    }
}
