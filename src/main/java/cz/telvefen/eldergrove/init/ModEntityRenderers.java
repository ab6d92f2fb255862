/*
 * Binds mod entity types to their renderer constructors through Fabric's EntityRendererRegistry on
 * the client. Reading the ModEntityTypes fields here triggers that class's static registration if
 * it has not already run.
 */
package cz.telvefen.eldergrove.init;

import cz.telvefen.eldergrove.Eldergrove;
import cz.telvefen.eldergrove.client.render.NpcChildEntityRenderer;
import cz.telvefen.eldergrove.client.render.NpcGirlEntityRenderer;
import cz.telvefen.eldergrove.client.render.NpcWitchEntityRenderer;
import cz.telvefen.eldergrove.client.render.ZagCatEntityRenderer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_5617;

@Environment(EnvType.CLIENT)
public class ModEntityRenderers {

    public static void initialize() {
        Eldergrove.LOGGER.info("Registering renderers for eldergrove");
        register(ModEntityTypes.NPC_GIRL, NpcGirlEntityRenderer::new);
        register(ModEntityTypes.NPC_WITCH, NpcWitchEntityRenderer::new);
        register(ModEntityTypes.NPC_CHILD, NpcChildEntityRenderer::new);
        register(ModEntityTypes.ZAG_CAT, ZagCatEntityRenderer::new);
    }

    /**
     * The type parameter lets a factory written for T accept an entity type declared for T or any
     * subtype, so each call site above is still type-checked against its own renderer.
     */
    private static <T extends class_1297> void register(class_1299<? extends T> type, class_5617<T> factory) {
        EntityRendererRegistry.register(type, factory);
    }
}
