/*
 * Creates entity model layer keys in the eldergrove namespace and records each in a set, throwing
 * on a repeat so the same pair cannot be registered twice. Only NPC is created, on the "main"
 * layer, and getLayers exposes the recorded set.
 */
package cz.telvefen.eldergrove.init;

import com.google.common.collect.Sets;

import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.class_2960;
import net.minecraft.class_5601;

public class ModEntityModelLayers {
    private static final String MAIN = "main";

    /**
     * This must stay above NPC: static fields initialize in declaration order, and registerMain
     * would find a null set if it came later.
     */
    private static final Set<class_5601> LAYERS = Sets.newHashSet();

    public static final class_5601 NPC = registerMain("npc");

    /**
     * Utility methods to register new entity model layers.
     */
    private static class_5601 registerMain(String id) {
        return register(id, MAIN);
    }

    private static class_5601 register(String id, String layer) {
        class_5601 entityModelLayer = create(id, layer);
        // A false result from add means an equal layer is already recorded, and class
        // initialization fails with the exception.
        if (!LAYERS.add(entityModelLayer)) {
            throw new IllegalStateException("Duplicate registration for " + entityModelLayer);
        }
        return entityModelLayer;
    }

    private static class_5601 create(String id, String layer) {
        return new class_5601(class_2960.method_60655("eldergrove", id), layer);
    }

    /**
     * Goes through the same duplicate check as registerMain, with the layer name fixed to
     * "inner_armor".
     */
    private static class_5601 createInnerArmor(String id) {
        return register(id, "inner_armor");
    }

    private static class_5601 createOuterArmor(String id) {
        return register(id, "outer_armor");
    }

    // Getters for all registered model layers
    public static Stream<class_5601> getLayers() {
        // Streams the live set, whose iteration order is not defined because it is a HashSet.
        return LAYERS.stream();
    }
}
