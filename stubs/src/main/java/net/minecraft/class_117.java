/* Stand-in for the game's class_117 (loot function) with its builder (class_118). */
package net.minecraft;

public interface class_117 {
    @FunctionalInterface
    interface class_118 {
        class_117 method_515();
    }
}
