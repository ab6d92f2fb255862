/* Stand-in for the game's class_8109 (damage sources); only the generic source is asked for. */
package net.minecraft;

public class class_8109 {
    static final class_8109 INSTANCE = new class_8109();
    private static final class_1282 GENERIC = new class_1282();

    public class_1282 method_48830() { return GENERIC; }
}
