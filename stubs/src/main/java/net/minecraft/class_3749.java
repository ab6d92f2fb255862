/* Stand-in for the game's class_3749 (lantern block). */
package net.minecraft;

/**
 * Has no hanging or waterlogged properties, unlike the game's lantern.
 */
public class class_3749 extends class_2248 {
    public class_3749(class_4970.class_2251 settings) { super(settings); }
}
