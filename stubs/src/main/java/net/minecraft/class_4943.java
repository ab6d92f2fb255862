/* Stand-in for the game's class_4943 (models): the item model templates the mod names. */
package net.minecraft;

public final class class_4943 {
    public static final class_4942 field_22938 = new class_4942(class_2960.method_60656("item/generated"));
    public static final class_4942 field_22939 = new class_4942(class_2960.method_60656("item/handheld"));
}
