/* Stand-in for the game's class_5244 (common screen texts). */
package net.minecraft;

public class class_5244 {
    public static final class_2561 field_24334 = class_2561.method_43471("gui.done");
}
