/* Stand-in for the game's class_4926 (block state variant map): one property's values -> variant. */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_4926<T> {
    /** The property (class_2769) or, for built-in maps, its name. */
    public final Object property;
    public final Map<Object, class_4935> variants = new LinkedHashMap<>();

    class_4926(Object property) {
        this.property = property;
    }

    public static <T extends Comparable<T>> class_4926<T> method_25783(class_2769<T> property) {
        return new class_4926<>(property);
    }

    public class_4926<T> method_25793(T value, class_4935 variant) {
        // A repeated value replaces the old variant here; the game throws.
        variants.put(value, variant);
        return this;
    }
}
