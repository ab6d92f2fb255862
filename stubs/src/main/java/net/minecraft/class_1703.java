/* Stand-in for the game's class_1703 (screen handler): a list of slots over inventories, shift-click merging. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    public final List<class_1735> field_7761 = new ArrayList<>();
    public final int field_7763;
    private final class_3917<?> type;

    protected class_1703(class_3917<?> type, int syncId) {
        this.type = type;
        this.field_7763 = syncId;
    }

    public class_3917<?> method_17358() { return type; }

    protected static void method_17359(class_1263 inventory, int expectedSize) {
        if (inventory.method_5439() < expectedSize) throw new IllegalArgumentException("Container size " + inventory.method_5439() + " is smaller than expected " + expectedSize);
    }

    protected class_1735 method_7621(class_1735 slot) {
        slot.field_7874 = field_7761.size();
        field_7761.add(slot);
        return slot;
    }

    /** Adds the player's 27 main slots at (left, top) and the 9 hotbar slots 58 pixels lower. */
    protected void method_61624(class_1263 playerInventory, int left, int top) {
        for (int row = 0; row < 3; row++)
            for (int col = 0; col < 9; col++)
                method_7621(new class_1735(playerInventory, col + row * 9 + 9, left + col * 18, top + row * 18));
        for (int col = 0; col < 9; col++)
            method_7621(new class_1735(playerInventory, col, left + col * 18, top + 58));
    }

    public abstract boolean method_7597(class_1657 player);

    public abstract class_1799 method_7601(class_1657 player, int slot);

    /**
     * This stays empty here, while the game's onClosed gives the cursor stack back to the player.
     */
    public void method_7595(class_1657 player) {}

    public void method_7623() {}

    /** Host: the player clicks a slot and takes its whole stack into the player's inventory. */
    public void takeSlot(class_1657 player, int slot) {
        class_1735 clicked = field_7761.get(slot);
        player.method_31548().method_7394(clicked.method_7671(clicked.method_7677().method_7947()));
    }

    /** Merges the stack into slots [start, end): first onto equal stacks, then into empty slots; the stack shrinks by what moved. */
    protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) {
        boolean moved = false;
        for (int pass = 0; pass < 2 && !stack.method_7960(); pass++) {
            for (int n = 0; n < end - start && !stack.method_7960(); n++) {
                class_1735 slot = field_7761.get(fromLast ? end - 1 - n : start + n);
                class_1799 s = slot.method_7677();
                if (pass == 0 && !s.method_7960() && class_1799.method_31577(s, stack)) {
                    int move = Math.min(stack.method_7947(), s.method_7914() - s.method_7947());
                    if (move > 0) {
                        s.method_7933(move);
                        stack.method_7934(move);
                        slot.method_7668();
                        moved = true;
                    }
                } else if (pass == 1 && s.method_7960()) {
                    // Unlike the game's insertItem, this never asks the slot whether it accepts
                    // the stack.
                    slot.method_53512(stack.method_7971(Math.min(stack.method_7947(), stack.method_7914())));
                    slot.method_7668();
                    moved = true;
                }
            }
        }
        return moved;
    }
}
