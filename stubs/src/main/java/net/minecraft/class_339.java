/* Stand-in for the game's class_339 (clickable widget): position, size, message, active and visible flags. */
package net.minecraft;

public class class_339 {
    public int x, y, width, height;
    public boolean field_22763 = true; // active
    public boolean field_22764 = true; // visible
    private class_2561 message;

    public class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x; this.y = y; this.width = width; this.height = height; this.message = message;
    }

    public void method_25355(class_2561 message) { this.message = message; }
    public class_2561 method_25369() { return message; }

    /** Called when the widget is clicked while visible and active. */
    public void method_25306() {}

    /** Records the widget's message. */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        if (field_22764) context.method_51439(class_310.method_1551().field_1772, message, x, y, 0xFFFFFF, true);
    }
}
