/* Stand-in for the game's class_4719 (wood type of fence gates). */
package net.minecraft;

public record class_4719(String comp_1299) {
    public static final class_4719 field_40350 = new class_4719("oak");
}
