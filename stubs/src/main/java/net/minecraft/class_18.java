/* Stand-in for the game's class_18 (persistent state): saved to NBT when marked dirty; nested class_8645 is its type (factory, NBT reader). */
package net.minecraft;

import java.util.function.BiFunction;
import java.util.function.Supplier;

public abstract class class_18 {
    private boolean dirty;

    public abstract class_2487 method_75(class_2487 nbt, class_7225.class_7874 registries);

    public void method_80() { dirty = true; }

    public void method_78(boolean dirty) { this.dirty = dirty; }

    public boolean method_79() { return dirty; }

    /** The state type: a factory for a fresh state and a reader from saved NBT (the data fixer is unused). */
    public static class class_8645<T extends class_18> {
        final Supplier<T> constructor;
        final BiFunction<class_2487, class_7225.class_7874, T> deserializer;

        /**
         * Ignores dataFixType, which the game uses to upgrade saved NBT.
         */
        public class_8645(Supplier<T> constructor, BiFunction<class_2487, class_7225.class_7874, T> deserializer, Object dataFixType) {
            this.constructor = constructor;
            this.deserializer = deserializer;
        }
    }
}
