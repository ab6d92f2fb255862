/* Stand-in for the game's class_174 (vanilla criteria): the one the mod triggers. */
package net.minecraft;

public class class_174 {
    public static final class_2115 field_1185 = new class_2115();
}
