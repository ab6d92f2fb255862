/* Stand-in for the game's class_3908 (named screen handler factory): what class_1657.method_17355 opens. */
package net.minecraft;

/**
 * Lacks the display name method that the game's interface declares.
 */
public interface class_3908 {
    class_1703 method_17357(int syncId, class_1661 playerInventory, class_1657 player);
}
