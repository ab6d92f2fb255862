/* Stand-in for the game's class_5819 (random source), backed by java.util.Random. */
package net.minecraft;

import java.util.Random;

public class class_5819 {
    private final Random random;

    public class_5819(long seed) { random = new Random(seed); }
    public static class_5819 method_43047() { return new class_5819(System.nanoTime()); }

    public int method_43048(int bound) { return random.nextInt(bound); }
    /**
     * When min exceeds max this returns min, where the game's random throws.
     */
    public int method_39332(int min, int max) { return min >= max ? min : min + random.nextInt(max - min + 1); }
    public float method_43057() { return random.nextFloat(); }
    public double method_43058() { return random.nextDouble(); }
    public boolean method_43056() { return random.nextBoolean(); }
    public double method_43059() { return random.nextGaussian(); }
}
