/* Stand-in for the game's class_1294 (status effects). The constants are themselves the effects. */
package net.minecraft;

public final class class_1294 {
    public static final class_1294 field_5909 = new class_1294("slowness");
    public static final class_1294 field_5917 = new class_1294("haste");
    public static final class_1294 field_5915 = new class_1294("instant_health"); // healing potions

    private final String id;

    private class_1294(String id) { this.id = id; }

    @Override
    public String toString() { return id; }
}
