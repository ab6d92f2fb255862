/* Stand-in for the game's class_2945 (entity data tracker): a map of tracked values per entity. */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
    private final class_1297 entity;
    private final Map<class_2940<?>, Object> values;

    private class_2945(class_1297 entity, Map<class_2940<?>, Object> values) {
        this.entity = entity;
        this.values = values;
    }

    public static <T> class_2940<T> method_12791(Class<? extends class_1297> entityClass, class_2943<T> handler) {
        // The entity class is ignored in this stub; the game numbers keys per class.
        return new class_2940<>();
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> key) {
        return (T) values.get(key);
    }

    public <T> void method_12778(class_2940<T> key, T value) {
        // Notifies even when the value is unchanged, unlike the game.
        values.put(key, value);
        entity.method_5674(key);
    }

    /** Collects the defaults an entity declares in method_5693. */
    public static class class_9222 {
        private final class_1297 entity;
        private final Map<class_2940<?>, Object> values = new HashMap<>();

        public class_9222(class_1297 entity) { this.entity = entity; }

        public <T> class_9222 method_56912(class_2940<T> key, T value) {
            values.put(key, value);
            return this;
        }

        public class_2945 method_56914() { return new class_2945(entity, values); }
    }
}
