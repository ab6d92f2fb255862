/* Stand-in for the game's class_327 (text renderer): a fixed 6 px per character, 9 px lines. */
package net.minecraft;

public class class_327 {
    public final int field_2000 = 9; // line height

    public int method_27525(class_2561 text) { return width(text.getString()); }

    /**
     * Every character counts 6 px, where the game measures each glyph.
     */
    public int width(String s) { return s.length() * 6; } // host
}
