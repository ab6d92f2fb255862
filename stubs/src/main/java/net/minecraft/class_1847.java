/* Stand-in for the game's class_1847 (vanilla potions) the mod names, registered in the potion registry. */
package net.minecraft;

public class class_1847 {
    /** WATER */
    public static final class_6880<class_1842> field_8991 = register("water", new class_1842("water"));
    /** STRONG_HEALING */
    public static final class_6880<class_1842> field_8980 = register("strong_healing", new class_1842("healing", new class_1293(class_1294.field_5915, 1, 1)));

    private static class_6880<class_1842> register(String name, class_1842 potion) {
        return class_2378.method_47985(class_7923.field_41179, class_2960.method_60656(name), potion);
    }
}
