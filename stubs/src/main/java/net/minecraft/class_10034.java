/* Stand-in for the game's class_10034 (biped entity render state). */
package net.minecraft;

public class class_10034 extends class_10042 {
    public boolean field_53410;
}
