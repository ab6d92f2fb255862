/* Stand-in for the game's class_332 (draw context): records the texts, sprites/textures and items it is asked to draw. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Only records calls and renders nothing, where the game's context draws each one.
 */
public class class_332 {
    /** One recorded draw call: kind is "text", "texture", "sprite", "item" or "fill". */
    public record Drawn(String kind, Object what, int x, int y) {}

    public final List<Drawn> drawn = new ArrayList<>(); // host

    public void method_25290(Function<class_2960, class_1921> layers, class_2960 texture, int x, int y, float u, float v,
                             int width, int height, int textureWidth, int textureHeight) {
        drawn.add(new Drawn("texture", texture, x, y));
    }

    public void method_52706(Function<class_2960, class_1921> layers, class_2960 sprite, int x, int y, int width, int height) {
        drawn.add(new Drawn("sprite", sprite, x, y));
    }

    public int method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        return method_51433(textRenderer, text.getString(), x, y, color, shadow);
    }

    public int method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        drawn.add(new Drawn("text", text, x, y));
        return x + textRenderer.width(text);
    }

    public void method_51445(class_1799 stack, int x, int y) { drawn.add(new Drawn("item", stack, x, y)); }

    public void method_25294(int x1, int y1, int x2, int y2, int color) { drawn.add(new Drawn("fill", color, x1, y1)); }

    /** Host: every recorded text, in draw order. */
    public List<String> texts() {
        return drawn.stream().filter(d -> d.kind().equals("text")).map(d -> (String) d.what()).toList();
    }
}
