/* Stand-in for the game's class_1661 (player inventory): 36 main slots, 4 armour slots, 1 off-hand slot. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1661 implements class_1263 {
    public final class_1657 field_7546;
    public final List<class_1799> field_7547 = slots(36);
    public final List<class_1799> field_7548 = slots(4);
    public final List<class_1799> field_7544 = slots(1);
    public int field_7545; // selected hotbar slot: the main hand

    public class_1661(class_1657 player) { this.field_7546 = player; }

    private static List<class_1799> slots(int n) {
        List<class_1799> l = new ArrayList<>(n);
        for (int i = 0; i < n; i++) l.add(class_1799.field_8037);
        return l;
    }

    // Slot index: 0-35 main, 36-39 armour (feet..head), 40 off hand, as in the game.
    private List<class_1799> listOf(int slot) { return slot < 36 ? field_7547 : slot < 40 ? field_7548 : field_7544; }
    private int indexOf(int slot) { return slot < 36 ? slot : slot < 40 ? slot - 36 : 0; }

    @Override public int method_5439() { return 41; }
    @Override public class_1799 method_5438(int slot) {
        return slot >= 0 && slot < method_5439() ? listOf(slot).get(indexOf(slot)) : class_1799.field_8037;
    }
    @Override public void method_5447(int slot, class_1799 stack) {
        if (slot >= 0 && slot < method_5439()) listOf(slot).set(indexOf(slot), stack);
    }
    @Override public void method_5431() {}
    @Override public boolean method_5443(class_1657 player) { return true; }


    /** Each tick every stack gets its item's inventory tick (slot index within its own list; the selected hotbar slot is "selected"). */
    void tickItems() {
        for (List<class_1799> list : List.of(field_7547, field_7548, field_7544)) {
            for (int i = 0; i < list.size(); i++) {
                class_1799 s = list.get(i);
                if (!s.method_7960()) s.method_7909().method_7888(s, field_7546.method_37908(), field_7546, i, list == field_7547 && i == field_7545);
            }
        }
    }

    /** Inserts into the main slots: first merging with equal stacks, then into empty slots; the stack shrinks by what fit. */
    public boolean method_7394(class_1799 stack) {
        if (stack.method_7960()) return false;
        // Only main slots are tried; the game first merges into the main-hand and off-hand stacks.
        for (int i = 0; i < 36 && !stack.method_7960(); i++) {
            class_1799 s = field_7547.get(i);
            if (!s.method_7960() && class_1799.method_31577(s, stack)) {
                int move = Math.min(stack.method_7947(), s.method_7914() - s.method_7947());
                if (move > 0) { s.method_7933(move); stack.method_7934(move); }
            }
        }
        for (int i = 0; i < 36 && !stack.method_7960(); i++) {
            if (field_7547.get(i).method_7960()) {
                field_7547.set(i, stack.method_7972());
                stack.method_7939(0);
            }
        }
        return stack.method_7960();
    }

    /** Slot of the first main stack with this item and the same components as the given stack, else -1. */
    public int method_61494(class_6880<class_1792> item, class_1799 stack) {
        for (int i = 0; i < field_7547.size(); i++) {
            class_1799 s = field_7547.get(i);
            if (!s.method_7960() && s.method_7909() == item.comp_349() && class_1799.method_31577(s, stack)) return i;
        }
        return -1;
    }
}
