/* Small working replacement of Fabric's EntityModelLayerRegistry: puts the layer's model data into the stand-in's model table (class_5599.LAYERS). */
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.class_5599;
import net.minecraft.class_5601;
import net.minecraft.class_5607;

public final class EntityModelLayerRegistry {
    private EntityModelLayerRegistry() {
    }

    public static void registerModelLayer(class_5601 modelLayer, TexturedModelDataProvider provider) {
        // Built at once; Fabric defers it.
        class_5599.LAYERS.put(modelLayer, provider.createModelData());
    }

    @FunctionalInterface
    public interface TexturedModelDataProvider {
        class_5607 createModelData();
    }
}
