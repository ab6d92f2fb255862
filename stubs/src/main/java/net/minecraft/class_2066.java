/* Stand-in for the game's class_2066 (inventory changed criterion) and its conditions class_2068: the items to hold. */
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import java.util.Map;
import java.util.List;
import java.util.Optional;

public class class_2066 extends class_4558<class_2066.class_2068> {
    public static final class_2066 INSTANCE = new class_2066();

    /** Writes {"items": [{"items": id}, ...]} (reading is not needed here). */
    @Override
    public Codec<class_2068> method_54937() {
        return new Codec<>() {
            @Override
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, class_2068 conditions) {
                return DataResult.success(ops.createMap(Map.of("items", ops.createList(conditions.items().stream()
                        .map(item -> ops.createMap(Map.of("items", ops.createString(String.valueOf(class_7923.field_41178.method_10221(item)))))).toList()))));
            }

            @Override
            public <T> DataResult<class_2068> parse(DynamicOps<T> ops, T input) {
                // Reading conditions always fails in this stub, while the game's codec decodes
                // them.
                return DataResult.error(() -> "inventory_changed conditions are only written here");
            }
        };
    }

    public record class_2068(Optional<class_5258> comp_2029, List<class_1792> items) implements class_4558.class_8788 {
        public static class_175<class_2068> method_8959(class_1935... items) {
            return INSTANCE.method_53699(new class_2068(Optional.empty(), java.util.Arrays.stream(items).map(class_1935::method_8389).toList()));
        }
    }
}
