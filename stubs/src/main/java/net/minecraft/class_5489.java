/* Stand-in for the game's class_5489 (multiline text): one line per given text, no wrapping. */
package net.minecraft;

import java.util.List;

public class class_5489 {
    private final class_327 textRenderer;
    private final List<class_2561> lines;

    private class_5489(class_327 textRenderer, List<class_2561> lines) { this.textRenderer = textRenderer; this.lines = lines; }

    /**
     * Width is ignored here; the game wraps the text to it.
     */
    public static class_5489 method_30890(class_327 textRenderer, class_2561 text, int width) { return new class_5489(textRenderer, List.of(text)); }

    public static class_5489 method_61133(class_327 textRenderer, int width, class_2561... texts) { return new class_5489(textRenderer, List.of(texts)); }

    /** Draws each line below the previous one; returns the y after the last line. */
    public int method_30896(class_332 context, int x, int y, int lineHeight, int color) {
        for (class_2561 line : lines) {
            context.method_51439(textRenderer, line, x, y, color, false);
            y += lineHeight;
        }
        return y;
    }
}
