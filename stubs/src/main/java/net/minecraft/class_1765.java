/* Stand-in for the game's class_1765 (tall block item, e.g. doors). */
package net.minecraft;

public class class_1765 extends class_1747 {
    /**
     * The game's tall block item also places the upper half, but this one places only the block.
     */
    public class_1765(class_2248 block, class_1792.class_1793 settings) {
        super(block, settings);
    }
}
