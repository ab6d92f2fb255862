/* Stand-in for the game's class_8132 (three-part layout): a header label and footer widgets around the screen. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class class_8132 {
    private final class_437 screen;
    private final List<class_339> header = new ArrayList<>(), footer = new ArrayList<>();

    public class_8132(class_437 screen) { this.screen = screen; }

    public class_339 method_57726(class_2561 text, class_327 textRenderer) {
        class_339 label = new class_339(0, 0, textRenderer.method_27525(text), textRenderer.field_2000, text);
        label.field_22763 = false;
        header.add(label);
        return label;
    }

    public <T extends class_339> T method_48996(T widget) { footer.add(widget); return widget; }

    public void method_48206(Consumer<class_339> consumer) { header.forEach(consumer); footer.forEach(consumer); }

    /** Centres the header at the top (33 px band) and the footer at the bottom. */
    public void method_48222() {
        for (class_339 w : header) { w.x = (screen.field_22789 - w.width) / 2; w.y = (33 - w.height) / 2; }
        for (class_339 w : footer) { w.x = (screen.field_22789 - w.width) / 2; w.y = screen.field_22790 - 33 + (33 - w.height) / 2; }
    }
}
