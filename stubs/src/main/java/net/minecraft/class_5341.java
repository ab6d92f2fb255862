/* Stand-in for the game's class_5341 (loot condition) and its builder class_210. */
package net.minecraft;

/**
 * No members here; the game's condition is a predicate on a loot context.
 */
public interface class_5341 {
    @FunctionalInterface
    interface class_210 {
        class_5341 method_840();
    }
}
