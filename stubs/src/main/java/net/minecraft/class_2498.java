/* Stand-in for the game's class_2498 (block sound group): kept by name only, sounds are not played. */
package net.minecraft;

public class class_2498 {
    public static final class_2498 field_11544 = new class_2498("stone");
    public static final class_2498 field_11533 = new class_2498("metal");
    public static final class_2498 field_11543 = new class_2498("wool");
    public static final class_2498 field_17580 = new class_2498("crop");
    public static final class_2498 field_42771 = new class_2498("decorated_pot");
    public final String name;

    public class_2498(String name) { this.name = name; }
}
