/* Stand-in for the game's class_1409 (ground mob navigation). */
package net.minecraft;

public class class_1409 extends class_1408 {
    public class_1409(class_1308 mob, class_1937 world) { super(mob, world); }

    // Doors never block the straight-line movement of this stand-in.
    public void method_6363(boolean value) {}
    public void method_6354(boolean value) {}
}
