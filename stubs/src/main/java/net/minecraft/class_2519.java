/* Stand-in for the game's class_2519 (NBT string). */
package net.minecraft;

public record class_2519(String value) implements class_2520 {
    public static class_2519 method_23256(String value) { return new class_2519(value); }

    @Override public String method_10714() { return value; }
    @Override public byte method_10711() { return 8; }
    @Override public class_2520 method_10707() { return this; }
    /**
     * Raw text, unlike the game's quoted SNBT.
     */
    @Override public String toString() { return value; }
}
