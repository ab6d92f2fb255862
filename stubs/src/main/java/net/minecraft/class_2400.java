/* Stand-in for the game's class_2400 (simple particle type, also its own effect). */
package net.minecraft;

public class class_2400 implements class_2394 {
    public class_2400(boolean alwaysShow) {}
}
