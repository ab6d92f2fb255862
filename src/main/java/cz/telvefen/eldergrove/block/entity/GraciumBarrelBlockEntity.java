/*
 * Keeps an 81-slot lootable container together with a cached firstStack, which is the first
 * non-empty slot. That stack is recomputed after every set or remove and then pushed to clients.
 * Full contents are saved through the NBT writer, but the client sync tag holds only FirstStack,
 * so clients see that one stack rather than the inventory. An anonymous viewer-count manager
 * tracks players whose BarrelScreenHandler points at this barrel; the first opener and the last
 * closer flip the block's OPEN property and play a sound offset toward the barrel's facing.
 * onOpen, onClose and tick feed that manager only while the entity is not removed and, for
 * players, only when they are not spectating.
 */
package cz.telvefen.eldergrove.block.entity;

import cz.telvefen.eldergrove.block.GraciumBarrelBlock;
import cz.telvefen.eldergrove.init.ModBlockEntityTypes;
import cz.telvefen.eldergrove.screen.BarrelScreenHandler;

import net.minecraft.class_1262;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2382;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2596;
import net.minecraft.class_2621;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5561;
import net.minecraft.class_7225;

public class GraciumBarrelBlockEntity extends class_2621 {
    /**
     * The inventory of the barrel.
     */
    private class_2371<class_1799> inventory;

    /**
     * First stack in the barrel's inventory.
     */
    private class_1799 firstStack;

    /**
     * Handles opening/closing of the barrel.
     */
    private final class_5561 stateManager;

    public GraciumBarrelBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntityTypes.GRACIUM_BARREL, pos, state);
        inventory = class_2371.method_10213(this.method_5439(), class_1799.field_8037);
        firstStack = class_1799.field_8037;

        // The open and close hooks run when the viewer count leaves or returns to zero; each plays
        // a sound and rewrites the OPEN property.
        this.stateManager = new class_5561() {
            @Override
            protected void method_31681(class_1937 world, class_2338 pos, class_2680 state) {
                playSound(state, class_3417.field_17604);
                setOpen(state, true);
            }

            @Override
            protected void method_31683(class_1937 world, class_2338 pos, class_2680 state) {
                playSound(state, class_3417.field_17603);
                setOpen(state, false);
            }

            // Changes between two non-zero viewer counts need no action.
            @Override
            protected void method_31682(class_1937 world, class_2338 pos, class_2680 state, int oldViewerCount, int newViewerCount) {
            }

            @Override
            protected boolean method_31679(class_1657 player) {
                // A player counts as viewing only if their open handler is a BarrelScreenHandler
                // whose inventory is this exact block entity, compared by identity rather than
                // equality.
                if (player.field_7512 instanceof BarrelScreenHandler) {
                    return ((BarrelScreenHandler) player.field_7512).getInventory() == GraciumBarrelBlockEntity.this;
                }

                return false;
            }
        };
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11007(nbt, registryLookup);
        // When a loot table is recorded, the real contents and FirstStack are left out of the tag.
        if (!this.method_54872(nbt)) {
            class_1262.method_5426(nbt, this.inventory, registryLookup);
            nbt.method_10566("FirstStack", this.firstStack.method_57375(registryLookup));
        }
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11014(nbt, registryLookup);
        // Reset to 81 empty slots before reading, so slots missing from the tag come back empty
        // instead of keeping old items. firstStack is not recomputed here and keeps its previous
        // value if the tag has no FirstStack key.
        this.inventory = class_2371.method_10213(this.method_5439(), class_1799.field_8037);
        if (!this.method_54871(nbt)) {
            class_1262.method_5429(nbt, this.inventory, registryLookup);
            if (nbt.method_10545("FirstStack")) {
                this.firstStack = class_1799.method_57359(registryLookup, nbt.method_10562("FirstStack"));
            }
        }
    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registries) {
        class_2487 nbt = new class_2487();
        // The client sync data carries FirstStack and no items, so a client-side read resets the
        // inventory to empty and takes just this stack.
        nbt.method_10566("FirstStack", this.firstStack.method_57375(registries));
        return nbt;
    }

    @Override
    public int method_5439() {
        // Fixed slot count; it also sizes the list built in the constructor and on every read.
        return 81;
    }

    @Override
    protected class_2371<class_1799> method_11282() {
        return this.inventory;
    }

    @Override
    protected void method_11281(class_2371<class_1799> inventory) {
        this.inventory = inventory;
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        // Every mutation path recomputes firstStack and then notifies, so the cached stack and the
        // client view stay in step with the slots.
        super.method_5447(slot, stack);
        this.setFirstStack();
        this.updateListeners();
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        // Taking items out changes the contents too, so firstStack and clients follow it as well.
        class_1799 removed = super.method_5434(slot, amount);
        this.setFirstStack();
        this.updateListeners();
        return removed;
    }

    @Override
    public class_1799 method_5441(int slot) {
        class_1799 removed = super.method_5441(slot);
        this.setFirstStack();
        this.updateListeners();
        return removed;
    }

    @Override
    protected class_2561 method_17823() {
        return class_2561.method_43471("container.eldergrove.gracium_barrel");
    }

    @Override
    protected class_1703 method_5465(int syncId, class_1661 playerInventory) {
        return BarrelScreenHandler.create(syncId, playerInventory, this);
    }

    @Override
    public void method_5435(class_1657 player) {
        // Removed entities and spectators never change the viewer count, so a spectator opening
        // the barrel does not open the lid.
        if (!this.field_11865 && !player.method_7325()) {
            this.stateManager.method_31684(player, this.method_10997(), this.method_11016(), this.method_11010());
        }
    }

    @Override
    public void method_5432(class_1657 player) {
        if (!this.field_11865 && !player.method_7325()) {
            this.stateManager.method_31685(player, this.method_10997(), this.method_11016(), this.method_11010());
        }
    }

    public void tick() {
        if (!this.field_11865) {
            // Recomputes the viewer count through the manager, which can fire the open or close
            // hook when the count reaches or leaves zero.
            this.stateManager.method_31686(this.method_10997(), this.method_11016(), this.method_11010());
        }
    }

    /**
     * Sets the open state of the barrel.
     *
     * @param state the block state
     * @param open  {@code true} to open the barrel
     */
    void setOpen(class_2680 state, boolean open) {
        // Flag 3 both notifies neighbors and sends the new state to clients.
        this.field_11863.method_8652(this.method_11016(), state.method_11657(GraciumBarrelBlock.OPEN, open), 3);
    }

    /**
     * Plays the open/close sound.
     *
     * @param state the block state of the barrel
     * @param sound sound event to play
     */
    void playSound(class_2680 state, class_3414 sound) {
        // The sound source sits half a block from the center toward the facing: a barrel at (10,
        // 64, 10) facing up plays at (10.5, 65.0, 10.5). Volume is 0.5 and pitch is random in
        // [0.9, 1.0).
        class_2382 direction = state.method_11654(GraciumBarrelBlock.FACING).method_62675();
        double x = this.field_11867.method_10263() + 0.5 + direction.method_10263() / 2.0;
        double y = this.field_11867.method_10264() + 0.5 + direction.method_10264() / 2.0;
        double z = this.field_11867.method_10260() + 0.5 + direction.method_10260() / 2.0;

        this.field_11863.method_43128(null, x, y, z, sound, class_3419.field_15245, 0.5f,
                this.field_11863.field_9229.method_43057() * 0.1f + 0.9f);
    }

    public class_2622 toUpdatePacket() {
        // The packet is built from the sync tag above, so every update also carries only
        // FirstStack.
        return class_2622.method_38585(this);
    }

    /**
     * Returns the first stack in the inventory.
     *
     * @return the first stack in the inventory
     */
    public class_1799 getFirstStack() {
        return this.firstStack;
    }

    /**
     * Updates the client's block entity and visual state.
     */
    private void updateListeners() {
        // Marks the entity as changed, then sends a block update with identical old and new state
        // so clients receive fresh block entity data; the null check covers an entity not yet
        // placed in a world.
        this.method_5431();
        if (this.field_11863 != null) {
            this.field_11863.method_8413(this.field_11867, this.method_11010(), this.method_11010(), 3);
        }
    }

    /**
     * Sets the first stack to the first non-empty stack in the inventory.
     */
    protected void setFirstStack() {
        // Scans slots in index order. If slots 0 and 1 are empty and slot 2 holds an item,
        // firstStack becomes slot 2's stack; with all 81 empty it falls back to the empty stack.
        for (class_1799 stack : this.inventory) {
            if (!stack.method_7960()) {
                this.firstStack = stack;
                return;
            }
        }
        this.firstStack = class_1799.field_8037;
    }

    @Override
    public class_2596 method_38235() {
        return toUpdatePacket();
    }
}
