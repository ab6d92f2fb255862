/* Stand-in for the game's class_10008 (cat render state). */
package net.minecraft;

public class class_10008 extends class_10042 {
    public class_2960 field_53297; // texture
    public boolean field_53363;
    public boolean field_53362; // sprinting
    public class_1767 field_53299; // collar colour
}
