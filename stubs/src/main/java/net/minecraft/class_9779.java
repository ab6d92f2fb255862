/* Stand-in for the game's class_9779 (render tick counter). */
package net.minecraft;

public interface class_9779 {
    /** Host: the counter handed to HUD callbacks. */
    class_9779 ZERO = new class_9779() {};
}
