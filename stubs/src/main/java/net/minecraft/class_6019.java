/* Stand-in for the game's class_6019 (uniform integer provider, min..max inclusive). */
package net.minecraft;

public class class_6019 {
    private final int min, max;

    private class_6019(int min, int max) { this.min = min; this.max = max; }

    public static class_6019 method_35017(int min, int max) { return new class_6019(min, max); }
}
