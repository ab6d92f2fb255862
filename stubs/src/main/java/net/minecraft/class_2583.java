/* Stand-in for the game's class_2583 (text style): colour and bold, immutable. */
package net.minecraft;

public final class class_2583 {
    public static final class_2583 field_24360 = new class_2583(null, null);

    public final class_5251 color;
    public final Boolean bold;

    private class_2583(class_5251 color, Boolean bold) {
        this.color = color;
        this.bold = bold;
    }

    public class_2583 method_10982(boolean b) { return new class_2583(color, b); }
    public class_2583 method_27703(class_5251 c) { return new class_2583(c, bold); }
    public class_2583 method_10977(class_124 f) { return method_27703(new class_5251(f.color)); }

    /** Host: fills this style's unset values from the other (the game's fillStyle). */
    class_2583 fillFrom(class_2583 o) { return new class_2583(color != null ? color : o.color, bold != null ? bold : o.bold); }
}
