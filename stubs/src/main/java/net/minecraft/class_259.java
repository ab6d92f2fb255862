/* Stand-in for the game's class_259 (voxel shape helpers). */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_259 {
    public static class_265 method_1084(class_265 a, class_265 b) {
        // Just joins the box lists; the game merges the union.
        List<class_238> all = new ArrayList<>(a.boxes());
        all.addAll(b.boxes());
        return new class_265(all);
    }
}
