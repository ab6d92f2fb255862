/* Stand-in for the game's class_5602 (vanilla entity model layers). */
package net.minecraft;

public class class_5602 {
    public static final class_5601 field_27686 = new class_5601(class_2960.method_60655("minecraft", "cat"), "main");
    public static final class_5601 field_27687 = new class_5601(class_2960.method_60655("minecraft", "cat"), "collar");
}
