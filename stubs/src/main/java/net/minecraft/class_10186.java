/* Stand-in for the game's class_10186 (equipment model): layers per layer type (class_10190), each layer a texture (class_10189). */
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public record class_10186(Map<class_10190, List<class_10189>> layers) {
    /** Written as {"layers": {type: [{"texture": id, "dyeable"?: {}}]}}. */
    public static final Codec<class_10186> field_54120 = new Codec<>() {
        @Override
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, class_10186 model) {
            Map<String, T> layers = new LinkedHashMap<>();
            model.layers.forEach((type, list) -> layers.put(type.id, ops.createList(list.stream().map(layer -> {
                Map<String, T> l = new LinkedHashMap<>();
                l.put("texture", ops.createString(layer.textureId.toString()));
                if (layer.dyeable) l.put("dyeable", ops.createMap(Map.of()));
                return ops.createMap(l);
            }).toList())));
            return DataResult.success(ops.createMap(Map.of("layers", ops.createMap(layers))));
        }

        @Override
        public <T> DataResult<class_10186> parse(DynamicOps<T> ops, T input) {
            // Decoding always fails in this stub; the game's codec reads equipment models back as
            // well as writing them.
            return DataResult.error(() -> "equipment models are only written here");
        }
    };

    public static Builder method_63994() {
        return new Builder();
    }

    /**
     * Only four layer types exist here; the game's enum has more, such as wings.
     */
    public enum class_10190 {
        HUMANOID("humanoid"),
        HUMANOID_LEGGINGS("humanoid_leggings"),
        field_54128("horse_body"),
        field_54129("wolf_body");

        public final String id;

        class_10190(String id) {
            this.id = id;
        }
    }

    public record class_10189(class_2960 textureId, boolean dyeable) {
        public static class_10189 method_64005(class_2960 textureId, boolean dyeable) {
            return new class_10189(textureId, dyeable);
        }
    }

    public static class Builder {
        private final Map<class_10190, List<class_10189>> layers = new LinkedHashMap<>();

        public Builder method_63998(class_2960 textureId) {
            return method_64001(class_10190.HUMANOID, class_10189.method_64005(textureId, false))
                    .method_64001(class_10190.HUMANOID_LEGGINGS, class_10189.method_64005(textureId, false));
        }

        public Builder method_64001(class_10190 type, class_10189... layerList) {
            layers.computeIfAbsent(type, t -> new ArrayList<>()).addAll(List.of(layerList));
            return this;
        }

        public class_10186 method_63997() {
            return new class_10186(layers);
        }
    }
}
