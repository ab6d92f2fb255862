package cz.telvefen.eldergrove.utils;

import net.minecraft.class_243;

/**
 * Vector helpers for the dash. Angles are in radians.
 */
public class MathUtils {
    /**
     * Rotates around the vertical axis. Rotating by atan2(x, z) brings the vector onto +z, and the
     * negative angle undoes it.
     */
    public static class_243 rotateYaw(class_243 v, float angle) {
        final double cos = Math.cos(angle);
        final double sin = Math.sin(angle);
        // For example, (1, 0, 0) rotated by π/2 gives (0, 0, 1); y is left unchanged.
        return new class_243(
                v.field_1352 * cos - v.field_1350 * sin,
                v.field_1351,
                v.field_1352 * sin + v.field_1350 * cos
        );
    }

    /**
     * Angle between the vector and the horizontal plane; upward is positive.
     */
    public static double extractPitch(class_243 v) {
        final double horizontal = Math.sqrt(v.field_1352 * v.field_1352 + v.field_1350 * v.field_1350);
        // The result stays in -π/2..π/2 even with zero horizontal length: straight up gives π/2,
        // and a zero vector gives 0.
        return Math.atan2(v.field_1351, horizontal);
    }

    /**
     * Rotates around the x axis. A negative angle lifts a vector that points along +z.
     */
    public static class_243 rotateRoll(class_243 v, float angle) {
        final double cos = Math.cos(angle);
        final double sin = Math.sin(angle);
        // For example, (0, 0, 1) rotated by -π/2 gives (0, 1, 0).
        return new class_243(
                v.field_1352,
                v.field_1351 * cos - v.field_1350 * sin,
                v.field_1351 * sin + v.field_1350 * cos
        );
    }

    /**
     * Linear mapping from one range onto another, for example 45 in 0..90 gives 0.8 in 0.6..1.0.
     * Values outside the input range are not clamped.
     */
    public static double map(double value, double inMin, double inMax, double outMin, double outMax) {
        // Equal inMin and inMax divide by zero and give infinity or NaN.
        return outMin + (value - inMin) * (outMax - outMin) / (inMax - inMin);
    }
}
