/* Stand-in for the game's class_2338 (block position): an immutable integer position. */
package net.minecraft;

public class class_2338 extends class_2382 {

    public static final class_2338 field_10980 = new class_2338(0, 0, 0);

    public class_2338(int x, int y, int z) { super(x, y, z); }

    /**
     * This always returns a new position, even for a zero offset, while the game's returns this
     * same position.
     */
    public class_2338 method_10069(int dx, int dy, int dz) { return new class_2338(x + dx, y + dy, z + dz); }
    public class_2338 method_10074() { return method_10069(0, -1, 0); }
    public class_2338 method_10084() { return method_10069(0, 1, 0); }
    public class_2338 method_10093(class_2350 d) { return method_10069(d.method_10148(), d.method_10164(), d.method_10165()); }
    /** True when the squared distance to the other position is below distance squared. */
    public boolean method_19771(class_2382 o, double distance) {
        double dx = x - o.method_10263(), dy = y - o.method_10264(), dz = z - o.method_10260();
        return dx * dx + dy * dy + dz * dz < distance * distance;
    }
    public class_243 method_46558() { return class_243.method_24953(this); }
    public long method_10063() { return ((long) x & 0x3FFFFFFL) << 38 | ((long) z & 0x3FFFFFFL) << 12 | ((long) y & 0xFFFL); }
    public static class_2338 method_49637(double x, double y, double z) {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }
}
