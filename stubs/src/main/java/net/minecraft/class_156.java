/* Stand-in for the game's class_156 (util). */
package net.minecraft;

import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

public final class class_156 {
    private class_156() {}

    public static <T> T method_654(T object, Consumer<? super T> initializer) {
        initializer.accept(object);
        return object;
    }

    public static String method_646(String type, class_2960 id) {
        return type + "." + id.method_12836() + "." + id.method_12832().replace('/', '.');
    }

    public static <T> Optional<T> method_40083(List<T> list, class_5819 random) {
        return list.isEmpty() ? Optional.empty() : Optional.of(list.get(random.method_43048(list.size())));
    }
}
