/* Stand-in for the game's class_1370 (walk-target goal); there are no walk targets here, so it never starts. */
package net.minecraft;

public class class_1370 extends class_1352 {
    public class_1370(class_1314 mob, double speed) {}

    @Override public boolean method_6264() { return false; }
}
