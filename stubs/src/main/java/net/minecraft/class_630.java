/* Stand-in for the game's class_630 (model part): a named tree of parts with rotation and pivot, no cuboids drawn. */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_630 {
    public float field_3657, field_3656, field_3655; // pivot x, y, z
    public float field_3654, field_3675, field_3674; // pitch, yaw, roll
    private final float[] defaults = new float[6];
    private final Map<String, class_630> children;

    public class_630(Map<String, class_630> children) { this.children = new LinkedHashMap<>(children); }

    /** Returns the named child; a part the stand-in's data does not describe is created empty. */
    public class_630 method_32086(String name) {
        // The game throws for an unknown part name instead.
        return children.computeIfAbsent(name, n -> new class_630(Map.of()));
    }

    /** Host: pitch, yaw and roll of each child part. */
    Map<String, float[]> pose() {
        Map<String, float[]> pose = new LinkedHashMap<>();
        children.forEach((name, part) -> pose.put(name, new float[]{part.field_3654, part.field_3675, part.field_3674}));
        return pose;
    }

    /** Host: restores the default pose of this part and all its children. */
    public void resetAll() {
        // The defaults are never set, so this resets to zero.
        field_3657 = defaults[0]; field_3656 = defaults[1]; field_3655 = defaults[2];
        field_3654 = defaults[3]; field_3675 = defaults[4]; field_3674 = defaults[5];
        children.values().forEach(class_630::resetAll);
    }
}
