/* Stand-in for the game's class_3532 (math helper). */
package net.minecraft;

public class class_3532 {
    /**
     * Exact Math.sin, unlike the game's table lookup.
     */
    public static float method_15374(float v) { return (float) Math.sin(v); }
    public static float method_15362(float v) { return (float) Math.cos(v); }
    public static float method_15363(float v, float min, float max) { return v < min ? min : Math.min(v, max); }
    public static float method_16439(float delta, float start, float end) { return start + delta * (end - start); }
    public static float method_27285(float v) { return v * v; }
}
