/* Stand-in for the game's class_2302 (crop block): an age property that grows on random ticks up to the max age. */
package net.minecraft;

public class class_2302 extends class_2248 {
    public static final class_2758 field_10835 = class_2758.method_11867("age", 0, 7);

    public class_2302(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(method_9824(), 0));
    }

    protected class_2758 method_9824() { return field_10835; }
    public int method_9827() { return 7; }
    protected class_1935 method_9832() { return this; }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(method_9824()); }

    /** Random tick: one age step until fully grown. */
    @Override
    protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        int age = state.method_11654(method_9824());
        // Always grows here; the game also needs light and a random chance.
        if (age < method_9827()) world.method_8652(pos, state.method_11657(method_9824(), age + 1), 2);
    }
}
