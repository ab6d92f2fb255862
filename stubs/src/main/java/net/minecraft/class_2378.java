/* Stand-in for the game's class_2378 (registry): entries by id and key, in order, with their tags; also the static register helpers. */
package net.minecraft;

import java.util.Optional;

public interface class_2378<T> extends class_7225.class_7226<T>, Iterable<T> {
    class_6880.class_6883<T> register(class_5321<T> key, T value);

    @Override
    class_5321<? extends class_2378<T>> method_46765();

    class_2960 method_10221(T value);

    Optional<class_5321<T>> method_29113(T value);

    T method_63535(class_2960 id);

    Optional<class_6880.class_6883<T>> method_10223(class_2960 id);

    class_6880<T> method_47983(T value);


    boolean method_10250(class_2960 id);

    Iterable<class_6880<T>> method_40286(class_6862<T> tag);

    Optional<class_6880.class_6883<T>> method_60385();

    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        return method_39197(registry, class_5321.method_29179(registry.method_46765(), id), entry);
    }

    static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        registry.register(key, entry);
        return entry;
    }

    static <T> class_6880.class_6883<T> method_47985(class_2378<T> registry, class_2960 id, T entry) {
        return registry.register(class_5321.method_29179(registry.method_46765(), id), entry);
    }
}
