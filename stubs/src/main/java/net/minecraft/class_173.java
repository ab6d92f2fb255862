/* Stand-in for the game's class_173 (loot context types); the constants carry their id. */
package net.minecraft;

public final class class_173 {
    public static final class_173 field_1174 = new class_173(class_2960.method_60656("advancement_reward"));

    public final class_2960 id;

    private class_173(class_2960 id) {
        this.id = id;
    }
}
