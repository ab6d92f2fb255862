/* Stand-in for the game's class_5172 (chain block). */
package net.minecraft;

/**
 * The game's chain is a waterloggable pillar block with an axis; this one is neither.
 */
public class class_5172 extends class_2248 {
    public class_5172(class_4970.class_2251 settings) { super(settings); }
}
