/* Stand-in for the game's class_5450 (square placement modifier). */
package net.minecraft;

public final class class_5450 extends class_6797 {
    private static final class_5450 INSTANCE = new class_5450();

    public static class_5450 method_39639() {
        return INSTANCE;
    }
}
