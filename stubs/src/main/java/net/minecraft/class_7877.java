/* Stand-in for the game's class_7877 (registry builder): keeps each dynamic registry's bootstrap and runs them in order. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class class_7877 {
    private record Bootstrap<T>(class_5321<? extends class_2378<T>> key, Consumer<class_7891<T>> bootstrap) {}

    private final List<Bootstrap<?>> bootstraps = new ArrayList<>();

    public <T> class_7877 method_46777(class_5321<? extends class_2378<T>> registryKey, Consumer<class_7891<T>> bootstrap) {
        bootstraps.add(new Bootstrap<>(registryKey, bootstrap));
        return this;
    }

    /**
     * Host: runs the bootstraps in order into base's registries (which already hold the vanilla entries,
     * e.g. enchantments) and returns base as the lookup.
     */
    public class_7225.class_7874 method_46781(class_5455 base) {
        // Registers into base itself; Minecraft builds a separate lookup instead.
        for (Bootstrap<?> b : bootstraps) run(b, base);
        return base;
    }

    private static <T> void run(Bootstrap<T> b, class_5455 base) {
        class_2378<T> registry = base.method_30530(b.key());
        b.bootstrap().accept(new class_7891<T>() {
            @Override
            public class_6880.class_6883<T> method_46838(class_5321<T> key, T value) {
                return registry.register(key, value);
            }

            @Override
            public <S> class_7871<S> method_46799(class_5321<? extends class_2378<? extends S>> registryKey) {
                return base.method_30530(registryKey);
            }
        });
    }
}
