/* Stand-in for the game's class_3620 (map colour). */
package net.minecraft;

/**
 * One colour with no RGB value, where the game defines many, each with its own colour.
 */
public class class_3620 {
    public static final class_3620 field_16004 = new class_3620(7);
    public final int id;

    public class_3620(int id) { this.id = id; }
}
