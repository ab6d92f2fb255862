/* Stand-in for the game's class_5607 (textured model data): model data plus texture size. */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_5607 {
    private final class_5609 data;
    private final int width, height;

    private class_5607(class_5609 data, int width, int height) { this.data = data; this.width = width; this.height = height; }

    public static class_5607 method_32110(class_5609 data, int width, int height) { return new class_5607(data, width, height); }

    /** Bakes a fresh part tree: one empty child per named part. */
    public class_630 method_32109() {
        // Unlike the game, the texture size is ignored.
        Map<String, class_630> children = new LinkedHashMap<>();
        for (String name : data.parts) children.put(name, new class_630(Map.of()));
        return new class_630(children);
    }
}
