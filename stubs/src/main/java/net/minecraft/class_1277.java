/* Stand-in for the game's class_1277 (simple inventory): a fixed number of stacks. */
package net.minecraft;

import java.util.Arrays;

public class class_1277 implements class_1263 {
    private final class_1799[] stacks;

    public class_1277(int size) {
        stacks = new class_1799[size];
        Arrays.fill(stacks, class_1799.field_8037);
    }

    @Override public int method_5439() { return stacks.length; }
    @Override public class_1799 method_5438(int slot) { return slot >= 0 && slot < stacks.length ? stacks[slot] : class_1799.field_8037; }
    @Override public void method_5447(int slot, class_1799 stack) {
        stacks[slot] = stack;
        method_5431();
    }
    /**
     * No listeners are told here, unlike the game's simple inventory, which calls each added
     * listener.
     */
    @Override public void method_5431() {}
    @Override public boolean method_5443(class_1657 player) { return true; }
}
