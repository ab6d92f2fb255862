/* Stand-in for the game's class_4935 (block state variant): setting -> value, in order. */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_4935 {
    public final Map<class_4936<?>, Object> settings = new LinkedHashMap<>();

    public static class_4935 method_25824() {
        return new class_4935();
    }

    public <T> class_4935 method_25828(class_4936<T> setting, T value) {
        // A repeated setting is replaced here; the game throws.
        settings.put(setting, value);
        return this;
    }
}
