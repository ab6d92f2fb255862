/* Stand-in for the game's class_4936 (variant setting): a named block state variant field (model, x, y, uvlock). */
package net.minecraft;

public final class class_4936<T> {
    public static final class_4936<class_2960> field_22887 = new class_4936<>("model");
    /**
     * Integer here; the game's x and y take a rotation enum.
     */
    static final class_4936<Integer> X = new class_4936<>("x");
    static final class_4936<Integer> Y = new class_4936<>("y");

    public final String name;

    private class_4936(String name) {
        this.name = name;
    }
}
