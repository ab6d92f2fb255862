/* Stand-in for the game's class_1731 (crafting result inventory): one result slot; CraftingResultInventoryMixin adds method_7665. */
package net.minecraft;

public class class_1731 extends class_1277 implements class_1732 {
    public class_1731() { super(1); }
}
