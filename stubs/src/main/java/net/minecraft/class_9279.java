/* Stand-in for the game's class_9279 (NBT component): a compound stored on a stack. */
package net.minecraft;

public final class class_9279 {
    /** DEFAULT (empty) */
    public static final class_9279 field_49302 = new class_9279(new class_2487());

    private final class_2487 nbt;

    public class_9279(class_2487 nbt) {
        this.nbt = nbt;
    }

    /** isEmpty */
    public boolean method_57458() {
        return nbt.method_33133();
    }
}
