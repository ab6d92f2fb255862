/* Stand-in for the game's class_2199 (anvil block). */
package net.minecraft;

public class class_2199 extends class_2248 {
    public class_2199(class_4970.class_2251 settings) { super(settings); }

    /** The next-more-damaged anvil state, or null when a damaged anvil breaks. */
    public static class_2680 method_9346(class_2680 state) {
        if (state.method_27852(class_2246.field_10535)) return class_2246.field_10105.method_9564();
        if (state.method_27852(class_2246.field_10105)) return class_2246.field_10414.method_9564();
        return null;
    }
}
