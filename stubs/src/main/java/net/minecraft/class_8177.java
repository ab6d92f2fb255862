/* Stand-in for the game's class_8177 (block set type of doors and trapdoors). */
package net.minecraft;

public record class_8177(String comp_1289) {
    public static final class_8177 field_47100 = new class_8177("iron");
}
