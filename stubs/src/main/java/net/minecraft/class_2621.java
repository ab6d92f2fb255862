/* Stand-in for the game's class_2621 (lootable container block entity): slots kept in the subclass's list, no loot tables. */
package net.minecraft;

public abstract class class_2621 extends class_2586 implements class_1263, class_3908 {
    protected class_2621(class_2591<?> type, class_2338 pos, class_2680 state) { super(type, pos, state); }

    protected abstract class_2371<class_1799> method_11282();
    protected abstract void method_11281(class_2371<class_1799> inventory);
    protected abstract class_2561 method_17823();
    protected abstract class_1703 method_5465(int syncId, class_1661 playerInventory);

    /** Loot table handling: none pending, so the caller writes / reads its items. */
    protected boolean method_54872(class_2487 nbt) { return false; }
    protected boolean method_54871(class_2487 nbt) { return false; }

    @Override public class_1703 method_17357(int syncId, class_1661 playerInventory, class_1657 player) { return method_5465(syncId, playerInventory); }

    @Override public class_1799 method_5438(int slot) { return method_11282().get(slot); }
    @Override public void method_5447(int slot, class_1799 stack) { method_11282().set(slot, stack); method_5431(); }
    /**
     * Only checks removal; the game also requires the player to be in reach.
     */
    @Override public boolean method_5443(class_1657 player) { return !field_11865; }
}
