/* Stand-in for the game's class_9323 (component map): component types to values. */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_9323 {
    final Map<class_9331<?>, Object> values;

    private class_9323(Map<class_9331<?>, Object> values) {
        this.values = values;
    }

    /** builder */
    public static class_9324 method_57827() {
        return new class_9324();
    }

    /** Builder. */
    public static class class_9324 {
        private final Map<class_9331<?>, Object> values = new LinkedHashMap<>();

        /** add */
        public <T> class_9324 method_57840(class_9331<T> type, T value) {
            values.put(type, value);
            return this;
        }

        /** build */
        public class_9323 method_57838() {
            return new class_9323(new LinkedHashMap<>(values));
        }
    }
}
