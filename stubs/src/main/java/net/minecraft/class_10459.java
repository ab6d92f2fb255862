/* Stand-in for the game's class_10459 (boolean item-model properties): id -> codec map; IdMapper is shared with class_10493. */
package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_10459 {
    public static final IdMapper<class_2960, MapCodec<? extends class_10460>> field_55372 = new IdMapper<>();

    /** Stand-in for the game's id mapper: keeps what is put. */
    public static class IdMapper<I, V> {
        private final Map<I, V> values = new LinkedHashMap<>();

        public void method_65325(I id, V value) {
            if (values.putIfAbsent(id, value) != null) throw new IllegalArgumentException("Duplicate entry " + id);
        }

        public V get(I id) { return values.get(id); } // host
    }
}
