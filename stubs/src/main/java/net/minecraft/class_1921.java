/* Stand-in for the game's class_1921 (render layer): just a named value. */
package net.minecraft;

/**
 * Only a name; the game's layer also carries vertex format and shader state.
 */
public final class class_1921 {
    private static final class_1921 CUTOUT = new class_1921("cutout"), CUTOUT_MIPPED = new class_1921("cutout_mipped"),
            TRANSLUCENT = new class_1921("translucent"), LINES = new class_1921("lines");
    private final String name;

    private class_1921(String name) { this.name = name; }
    public static class_1921 method_62277(class_2960 texture) { return new class_1921("gui_textured:" + texture); }
    public static class_1921 method_23581() { return CUTOUT; }
    public static class_1921 method_23579() { return CUTOUT_MIPPED; }
    public static class_1921 method_23583() { return TRANSLUCENT; }
    public static class_1921 method_23594() { return LINES; }
    @Override public String toString() { return name; }
}
