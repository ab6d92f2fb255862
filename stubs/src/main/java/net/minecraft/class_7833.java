/* Stand-in for the game's class_7833 (rotation axis). */
package net.minecraft;

import org.joml.Quaternionf;

/**
 * The game's rotation axis defines six axes, positive and negative X, Y and Z; this stub has only
 * two.
 */
@FunctionalInterface
public interface class_7833 {
    class_7833 field_40714 = rad -> new Quaternionf().rotationX(rad);
    class_7833 field_40718 = rad -> new Quaternionf().rotationZ(rad);

    Quaternionf rotation(float rad);

    default Quaternionf rotationDegrees(float deg) { return rotation((float) Math.toRadians(deg)); }
}
