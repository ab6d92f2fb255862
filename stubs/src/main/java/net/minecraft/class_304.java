/* Stand-in for the game's class_304 (key binding): counts presses of its key until they are consumed. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    private static final List<class_304> ALL = new ArrayList<>();
    private final int code;
    private int timesPressed;
    private boolean pressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.code = code;
        ALL.add(this);
    }

    /** True once per press not yet consumed. */
    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    public boolean method_1417(int keyCode, int scanCode) { return keyCode == code; }


    /** The bound key's name, e.g. "G". */
    public class_2561 method_16007() {
        // The game shows the key's localized name, not this form.
        String name = code >= 32 && code <= 96 ? String.valueOf((char) code) : "key." + code;
        return class_2561.method_43470(name);
    }

    /** Host: the key went down or up (only while no screen is open, as in the game). */
    public static void setKey(int code, boolean down) {
        for (class_304 k : ALL) {
            if (k.code != code) continue;
            if (down && !k.pressed) k.timesPressed++;
            k.pressed = down;
        }
    }
}
