/*
 * Builds the client-side table of model layer definitions and hands it to Fabric's
 * EntityModelLayerRegistry. getModels pairs each layer with a definition and then checks the
 * result against every layer ModEntityModelLayers reports, failing fast if any has no entry.
 * initialize registers each pair, wrapping the prebuilt value in a supplier.
 */
package cz.telvefen.eldergrove.init;

import com.google.common.collect.ImmutableMap;

import cz.telvefen.eldergrove.Eldergrove;
import cz.telvefen.eldergrove.client.model.NpcEntityModel;

import java.util.List;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.minecraft.class_5601;
import net.minecraft.class_5605;
import net.minecraft.class_5607;

@Environment(EnvType.CLIENT)
public class ModEntityModels {

    private static Map<class_5601, class_5607> getModels() {
        ImmutableMap.Builder<class_5601, class_5607> builder = ImmutableMap.builder();
        builder.put(ModEntityModelLayers.NPC, class_5607.method_32110(NpcEntityModel.getTexturedModelData(class_5605.field_27715, true), 64, 64));
        ImmutableMap<class_5601, class_5607> models = builder.build();
        // Compares the map with the full layer list, so adding a layer to ModEntityModelLayers
        // without a matching put above throws at startup instead of leaving that layer
        // unregistered.
        List<class_5601> missingLayers = ModEntityModelLayers.getLayers().filter(layer -> !models.containsKey(layer)).toList();
        if (!missingLayers.isEmpty()) {
            throw new IllegalStateException("Missing layer definitions: " + missingLayers);
        }
        return models;
    }

    public static void initialize() {
        Eldergrove.LOGGER.info("Registering entity models for eldergrove");
        // The supplier only returns the value already built in getModels, so each definition is
        // created once, however often the registry calls the supplier.
        ModEntityModels.getModels().forEach((entityModelLayer, texturedModelData) -> EntityModelLayerRegistry.registerModelLayer(entityModelLayer, () -> texturedModelData));
    }
}
