/* Stand-in for the game's class_52 (loot table) and its builder class_53, which keeps its pool builders so they can still be modified. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public record class_52(List<class_55> pools) {
    public static class_53 method_324() {
        return new class_53();
    }

    public static class class_53 {
        private final List<class_55.class_56> pools = new ArrayList<>();

        public class_53 method_336(class_55.class_56 pool) {
            pools.add(pool);
            return this;
        }

        /** Fabric's loot table builder extension: runs the modifier on every pool builder. */
        public class_53 modifyPools(Consumer<? super class_55.class_56> modifier) {
            pools.forEach(modifier);
            return this;
        }

        public class_52 method_338() {
            return new class_52(pools.stream().map(class_55.class_56::method_355).toList());
        }
    }
}
