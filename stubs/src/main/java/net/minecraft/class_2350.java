/* Stand-in for the game's class_2350 (direction): the six block faces with their offsets and axes. */
package net.minecraft;

public enum class_2350 {
    field_11033("down", 0, -1, 0, -1),
    field_11036("up", 0, 1, 0, -1),
    field_11043("north", 0, 0, -1, 2),
    field_11035("south", 0, 0, 1, 0),
    field_11039("west", -1, 0, 0, 1),
    field_11034("east", 1, 0, 0, 3);

    private final String name;
    private final int dx, dy, dz, horizontal;

    class_2350(String name, int dx, int dy, int dz, int horizontal) { this.name = name; this.dx = dx; this.dy = dy; this.dz = dz; this.horizontal = horizontal; }

    /** The game's name ("north"), as block state files use it. */
    @Override public String toString() { return name; }

    public int method_10148() { return dx; }
    public int method_10164() { return dy; }
    public int method_10165() { return dz; }
    public int method_10146() { return ordinal(); }
    public int method_10161() { return horizontal; }
    public class_2382 method_62675() { return new class_2382(dx, dy, dz); }

    public class_2350 method_10153() {
        return switch (this) {
            case field_11033 -> field_11036; case field_11036 -> field_11033;
            case field_11043 -> field_11035; case field_11035 -> field_11043;
            case field_11039 -> field_11034; case field_11034 -> field_11039;
        };
    }
    /** Rotates clockwise around the Y axis (north -> east). */
    public class_2350 method_10170() {
        return switch (this) {
            case field_11043 -> field_11034; case field_11034 -> field_11035;
            case field_11035 -> field_11039; case field_11039 -> field_11043;
            default -> throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        };
    }
    /** Rotates counter-clockwise around the Y axis (north -> west). */
    public class_2350 method_10160() { return method_10170().method_10153(); }

    public class_2351 method_10166() {
        return dx != 0 ? class_2351.field_11048 : dy != 0 ? class_2351.field_11052 : class_2351.field_11051;
    }

    public static class_2350 method_10143(int id) { return values()[Math.floorMod(id, 6)]; }
    public static class_2350 method_10139(int horizontal) {
        return switch (Math.floorMod(horizontal, 4)) { case 0 -> field_11035; case 1 -> field_11039; case 2 -> field_11043; default -> field_11034; };
    }
    /** Horizontal facing nearest to a yaw in degrees. */
    public static class_2350 method_10150(double yaw) { return method_10139((int) Math.floor(yaw / 90.0 + 0.5)); }

    public enum class_2351 { field_11048, field_11052, field_11051 }
}
