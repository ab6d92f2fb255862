/* Stand-in for the game's class_1735 (screen handler slot): an inventory index with a position. */
package net.minecraft;

public class class_1735 {
    public final class_1263 field_7871;
    private final int index;
    public final int field_7873;
    public final int field_7872;
    public int field_7874;

    public class_1735(class_1263 inventory, int index, int x, int y) {
        this.field_7871 = inventory;
        this.index = index;
        this.field_7873 = x;
        this.field_7872 = y;
    }

    public class_1799 method_7677() { return field_7871.method_5438(index); }
    public boolean method_7681() { return !method_7677().method_7960(); }
    /**
     * Only writes the inventory slot; Minecraft's Slot also calls markDirty here, this stub does
     * not.
     */
    public void method_53512(class_1799 stack) { field_7871.method_5447(index, stack); }
    public void method_7668() { field_7871.method_5431(); }
    public class_1799 method_7671(int amount) { return field_7871.method_5434(index, amount); }
}
