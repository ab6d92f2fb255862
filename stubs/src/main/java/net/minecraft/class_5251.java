/* Stand-in for the game's class_5251 (text colour): an RGB value. */
package net.minecraft;

import com.mojang.serialization.DataResult;

public final class class_5251 {
    public final int rgb;

    public class_5251(int rgb) { this.rgb = rgb & 0xFFFFFF; }

    /**
     * Unlike the game, parses hex only, '#' optional; names fail.
     */
    public static DataResult<class_5251> method_27719(String s) {
        try {
            return DataResult.success(new class_5251(Integer.parseInt(s.startsWith("#") ? s.substring(1) : s, 16)));
        } catch (NumberFormatException e) {
            return DataResult.error(() -> "Invalid color value: " + s);
        }
    }
}
