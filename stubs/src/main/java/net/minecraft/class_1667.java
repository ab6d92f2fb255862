/* Stand-in for the game's class_1667 (arrow): a projectile that drifts along its velocity. */
package net.minecraft;

public class class_1667 extends class_1297 {
    public class_1667(class_1299<? extends class_1667> type, class_1937 world) { super(type, world); }
}
