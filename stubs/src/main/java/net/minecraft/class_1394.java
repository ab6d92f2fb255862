/* Stand-in for the game's class_1394 (wander around goal); random wandering is left out so mobs stay put. */
package net.minecraft;

public class class_1394 extends class_1352 {
    public class_1394(class_1314 mob, double speed, float probability) {}

    @Override public boolean method_6264() { return false; }
}
