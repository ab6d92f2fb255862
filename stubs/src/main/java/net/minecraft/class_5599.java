/* Stand-in for the game's class_5599 (loaded entity models): layer -> model data, baked on request. */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_5599 {
    /** Host: every registered layer's model data (EntityModelLayerRegistry puts the mod's layers here). */
    public static final Map<class_5601, class_5607> LAYERS = new LinkedHashMap<>();

    /** Bakes the layer's part; a vanilla layer the stand-in has no data for gives an empty part. */
    public class_630 method_32072(class_5601 layer) {
        class_5607 data = LAYERS.get(layer);
        // The game throws here instead.
        return data != null ? data.method_32109() : new class_630(Map.of());
    }
}
