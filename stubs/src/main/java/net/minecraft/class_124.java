/* Stand-in for the game's class_124 (chat formatting): the colours the mod uses. */
package net.minecraft;

public enum class_124 {
    field_1077(0x00AA00), field_1079(0xAA0000), field_1064(0xAA00AA), field_1080(0xAAAAAA), field_1078(0x5555FF),
    field_1060(0x55FF55), field_1061(0xFF5555), field_1054(0xFFFF55);

    public final int color;

    class_124(int color) { this.color = color; }
}
