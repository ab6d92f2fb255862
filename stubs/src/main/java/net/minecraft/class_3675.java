/* Stand-in for the game's class_3675 (input util): the host keeps which GLFW keys are held. */
package net.minecraft;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class class_3675 {
    /** Host: GLFW key codes currently held (press / release a key updates it). */
    public static final Set<Integer> PRESSED = ConcurrentHashMap.newKeySet();

    /**
     * The window handle is ignored, where the game asks GLFW about that window.
     */
    public static boolean method_15987(long window, int keyCode) { return PRESSED.contains(keyCode); }

    public enum class_307 { field_1668, field_1671, field_1672 } // keysym, scancode, mouse
}
