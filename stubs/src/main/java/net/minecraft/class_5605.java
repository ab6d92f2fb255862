/* Stand-in for the game's class_5605 (dilation). */
package net.minecraft;

public class class_5605 {
    public static final class_5605 field_27715 = new class_5605(0.0F);
    public final float radius;

    public class_5605(float radius) { this.radius = radius; }
}
