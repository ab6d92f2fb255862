package cz.telvefen.eldergrove.screen;

import cz.telvefen.eldergrove.init.ModScreenHandlers;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_3917;

/**
 * Slots 0..80 are the 9×9 container, and every slot from 81 up belongs to the player. method_7601
 * depends on this split, so add any new container slots before the player slots.
 */
public class BarrelScreenHandler extends class_1703 {

    // Graphics constants for drawing the inventory grid:
    public static final int OFFSET_TOP  = 18;
    public static final int OFFSET_LEFT = 8;
    public static final int SLOT_SIZE   = 18;
    public static final int ROWS        = 9;
    public static final int COLS        = 9;

    // The container that holds our 81 items:
    private final class_1263 inventory;

    /**
     * Only create(int, class_1661) reaches this constructor. It gives the handler a fresh 81-slot
     * inventory of its own.
     */
    private BarrelScreenHandler(class_3917<?> type, int syncId, class_1661 playerInv) {
        // We’ll create a default 81-slot inventory:
        this(type, syncId, playerInv, new class_1277(81));
    }

    public static BarrelScreenHandler create(int syncId, class_1661 playerInv) {
        return new BarrelScreenHandler(ModScreenHandlers.GRACIUM_BARREL, syncId, playerInv);
    }

    public static BarrelScreenHandler create(int syncId, class_1661 playerInv, class_1263 inventory) {
        return new BarrelScreenHandler(ModScreenHandlers.GRACIUM_BARREL, syncId, playerInv, inventory);
    }

    public BarrelScreenHandler(class_3917<?> type, int syncId,
                               class_1661 playerInv, class_1263 inventory) {
        // Pass the type + syncId to super:
        super(type, syncId);

        // Make sure the inventory has 81 slots, just in case:
        method_17359(inventory, 81);
        this.inventory = inventory;
        // This is paired with the method_5432 call in method_7595 when the screen closes.
        inventory.method_5435(playerInv.field_7546);

        // 1) Our 9×9 container grid
        addInventorySlots(inventory, OFFSET_LEFT, OFFSET_TOP);

        // 2) The player inventory (3 rows) + hotbar, placed below the 9×9 grid.
        //    We know the 9×9 grid ends at: 18 + 9*18 = 18 + 162 = 180.
        //    Typically, we put the player's main inventory ~14px (or so) below that.
        final int playerInventoryTop = 194;  // or 14 px below 180
        final int playerInventoryLeft = OFFSET_LEFT; // 8

        // This helper method automatically adds the 3 rows + hotbar with correct indices:
        this.method_61624(playerInv, playerInventoryLeft, playerInventoryTop);
    }

    /**
     * Adds the 9×9 grid of slots for a container (81 total).
     * Called exactly once in the constructor above.
     */
    private void addInventorySlots(class_1263 inventory, int offX, int offY) {
        for (int row = 0; row < ROWS; row++) {
            for (int col = 0; col < COLS; col++) {
                // Slots are laid out row by row. For example, row 2, col 3 gives index 3 + 2 * 9 =
                // 21, drawn at x = 8 + 3 * 18 = 62 and y = 18 + 2 * 18 = 54.
                int index = col + row * COLS;  // 0..80
                method_7621(new class_1735(inventory, index, offX + col * SLOT_SIZE, offY + row * SLOT_SIZE));
            }
        }
    }

    @Override
    public boolean method_7597(class_1657 player) {
        // Return true if the player is still allowed to use this UI.
        return inventory.method_5443(player);
    }

    /**
     * Handle shift-click transfers in/out of this container.
     * The “slotIndex” is the slot that was clicked.
     */
    @Override
    public class_1799 method_7601(class_1657 player, int slotIndex) {
        class_1799 newStack = class_1799.field_8037;

        // Get the clicked slot:
        class_1735 slot = this.field_7761.get(slotIndex);
        // Clicking a missing or empty slot moves nothing and returns the empty stack.
        if (slot == null || !slot.method_7681()) {
            return class_1799.field_8037;
        }

        // This is the stack we’re moving:
        class_1799 slotStack = slot.method_7677();
        // The copy is taken before merging, because method_7616 changes slotStack itself, as the
        // emptiness check below shows.
        newStack = slotStack.method_7972();

        // If the clicked slot is in the container's 81 slots:
        if (slotIndex < 81) {
            // Move from container → player inventory (slots 81..N)
            if (!this.method_7616(slotStack, 81, this.field_7761.size(), true)) {
                // Couldn't move => fail
                return class_1799.field_8037;
            }
        } else {
            // Otherwise move from player inventory → container (slots 0..80)
            if (!this.method_7616(slotStack, 0, 81, false)) {
                // When no slot accepts any of the stack, the empty stack is returned.
                return class_1799.field_8037;
            }
        }

        // If the stack is now empty, clear the slot
        if (slotStack.method_7960()) {
            // A fully moved stack leaves the slot holding the shared empty stack.
            slot.method_53512(class_1799.field_8037);
        } else {
            // Otherwise mark slot as changed
            slot.method_7668();
        }

        // This returns the stack as it was before the move, not what remains in the slot.
        return newStack;
    }

    @Override
    public void method_7595(class_1657 player) {
        super.method_7595(player);
        // Called when the UI closes. Let the container know the player is done:
        inventory.method_5432(player);
    }

    // Optionally expose the underlying inventory if needed elsewhere:
    public class_1263 getInventory() {
        return inventory;
    }
}
