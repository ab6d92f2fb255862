/* Stand-in for the game's class_6792 (biome placement modifier). */
package net.minecraft;

public final class class_6792 extends class_6797 {
    private static final class_6792 INSTANCE = new class_6792();

    public static class_6792 method_39614() {
        return INSTANCE;
    }
}
