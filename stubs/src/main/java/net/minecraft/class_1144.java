/* Stand-in for the game's class_1144 (sound manager): keeps every sound it is asked to play. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1144 {
    public final List<class_1109> played = new ArrayList<>(); // host

    /**
     * Only records the sound; the game's sound manager plays it.
     */
    public void method_4873(class_1109 sound) { played.add(sound); }
}
