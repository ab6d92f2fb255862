/* Stand-in for the game's class_3031 (feature): a named kind of world-gen feature; nothing is generated here. */
package net.minecraft;

public class class_3031<FC extends class_3037> {
    public static final class_3031<class_3124> field_29061 = new class_3031<>(class_2960.method_60656("ore"));

    public final class_2960 id;

    protected class_3031(class_2960 id) {
        this.id = id;
    }
}
