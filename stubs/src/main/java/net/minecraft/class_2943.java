/* Stand-in for the game's class_2943 (tracked data handlers): each constant names the kind of value tracked. */
package net.minecraft;

public final class class_2943<T> {
    public static final class_2943<Boolean> field_13323 = new class_2943<>();
    public static final class_2943<class_6880<class_1535>> field_39017 = new class_2943<>();

    private class_2943() {}
}
