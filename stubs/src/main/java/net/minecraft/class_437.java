/* Stand-in for the game's class_437 (screen): title, size, widgets; rendering is recorded by the draw context. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    protected class_327 field_22793;
    public int field_22789, field_22790;
    private final List<class_339> children = new ArrayList<>();

    protected class_437(class_2561 title) { this.field_22785 = title; }

    /** Called by the client when the screen is set: stores the client and size, then runs init. */
    public final void method_25423(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22793 = client.field_1772;
        this.field_22789 = width;
        this.field_22790 = height;
        method_37067();
        method_25426();
    }

    protected void method_25426() {}

    public void method_25410(class_310 client, int width, int height) { method_25423(client, width, height); }

    protected <T extends class_339> T method_37063(T child) { children.add(child); return child; }

    protected void method_37067() { children.clear(); }

    /** Escape closes the screen. */
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Escape always closes here, without the game's shouldCloseOnEsc check.
        if (keyCode == 256) { method_25419(); return true; }
        return false;
    }

    /** Presses the visible, active widget under the mouse. */
    public boolean method_25402(double mouseX, double mouseY, int button) {
        for (class_339 w : List.copyOf(children)) {
            if (w.field_22764 && w.field_22763 && mouseX >= w.x && mouseY >= w.y && mouseX < w.x + w.width && mouseY < w.y + w.height) {
                press(w);
                return true;
            }
        }
        return false;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_25420(context, mouseX, mouseY, delta);
        for (class_339 w : List.copyOf(children)) w.method_25394(context, mouseX, mouseY, delta);
    }

    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {}

    public void method_25419() { field_22787.method_1507(null); }

    /** Host: called when the client replaces this screen. */
    public void removed() {}

    /** Host: the screen's widgets. */
    public List<class_339> children() { return List.copyOf(children); }

    /** Host: clicks the visible, active widget whose message reads label; false if there is none. */
    public boolean clickWidget(String label) {
        for (class_339 w : List.copyOf(children)) {
            if (w.field_22764 && w.field_22763 && w.method_25369().getString().equals(label)) {
                press(w);
                return true;
            }
        }
        return false;
    }

    private void press(class_339 w) {
        if (w instanceof class_4185) field_22787.method_1483().method_4873(class_1109.method_47978(class_3417.field_15015, 1.0F));
        w.method_25306();
    }
}
