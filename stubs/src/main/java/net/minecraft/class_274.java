/* Stand-in for the game's class_274 (scoreboard criterion): only the dummy criterion; nested render type. */
package net.minecraft;

public class class_274 {
    public static final class_274 field_1468 = new class_274("dummy");

    public final String name;

    private class_274(String name) { this.name = name; }

    public enum class_275 { field_1472 }
}
