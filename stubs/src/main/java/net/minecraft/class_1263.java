/* Stand-in for the game's class_1263 (inventory). */
package net.minecraft;

public interface class_1263 {
    int method_5439();

    class_1799 method_5438(int slot);

    void method_5447(int slot, class_1799 stack);

    void method_5431();

    /** removeStack: splits the amount off the slot's stack in place, with no slot write. */
    default class_1799 method_5434(int slot, int amount) {
        // In the game removeStack has no default body; each inventory supplies it.
        class_1799 taken = method_5438(slot).method_7971(amount);
        if (!taken.method_7960()) method_5431();
        return taken;
    }

    default class_1799 method_5441(int slot) { return method_5434(slot, method_5438(slot).method_7947()); }

    boolean method_5443(class_1657 player);

    default void method_5435(class_1657 player) {}

    default void method_5432(class_1657 player) {}
}
