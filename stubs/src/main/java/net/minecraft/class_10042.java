/* Stand-in for the game's class_10042 (living entity render state). */
package net.minecraft;

public class class_10042 extends class_10017 {
    public boolean field_53457; // baby
    public float field_53454 = 1.0F; // age scale
}
