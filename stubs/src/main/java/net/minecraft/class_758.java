/* Stand-in for the game's class_758 (background/fog renderer): computes plain fog parameters, draws nothing. */
package net.minecraft;

import org.joml.Vector4f;

public class class_758 {
    public enum class_4596 {
        field_20945, // sky
        field_20946  // terrain
    }

    /** Fog from 90% of the view distance to the view distance, in the given colour. */
    public static class_9958 method_3211(class_4184 camera, class_4596 fogType, Vector4f color, float viewDistance,
                                         boolean thickenFog, float tickDelta) {
        // Ignores camera and fogType; Minecraft's fog depends on them.
        float start = thickenFog ? viewDistance * 0.05F : viewDistance * 0.9F;
        return new class_9958(start, viewDistance, class_6854.field_36351, color.x, color.y, color.z, color.w);
    }
}
