/* Stand-in for the game's class_4286 (checkbox widget): clicking toggles it. */
package net.minecraft;

public class class_4286 extends class_339 {
    private boolean checked;

    private class_4286(int x, int y, class_2561 message, class_327 textRenderer, boolean checked) {
        super(x, y, 17 + textRenderer.method_27525(message), 17, message);
        this.checked = checked;
    }

    public static class_8931 method_54787(class_2561 message, class_327 textRenderer) { return new class_8931(message, textRenderer); }

    public boolean method_20372() { return checked; }

    @Override public void method_25306() { checked = !checked; }

    public static class class_8931 {
        private final class_2561 message;
        private final class_327 textRenderer;
        private int x, y;

        class_8931(class_2561 message, class_327 textRenderer) { this.message = message; this.textRenderer = textRenderer; }
        public class_8931 method_54789(int x, int y) { this.x = x; this.y = y; return this; }
        /**
         * The checkbox always starts unchecked and has no change callback; the game's builder can
         * set both.
         */
        public class_4286 method_54788() { return new class_4286(x, y, message, textRenderer, false); }
    }
}
