/* Stand-in for the game's class_591 (player model): only its model data factory. */
package net.minecraft;

public class class_591 {
    public static class_5609 method_32039(class_5605 dilation, boolean slim) {
        // Dilation and slim are ignored here.
        return new class_5609("head", "hat", "body", "jacket", "right_arm", "left_arm", "right_sleeve", "left_sleeve",
                "right_leg", "left_leg", "right_pants", "left_pants", "ear", "cloak");
    }
}
