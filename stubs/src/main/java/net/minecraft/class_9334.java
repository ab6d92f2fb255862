/* Stand-in for the game's class_9334 (vanilla data component types) the mod and the stand-in use. */
package net.minecraft;

import java.util.Map;

public class class_9334 {
    /** ENTITY_DATA */
    public static final class_9331<class_9279> field_49609 = register("entity_data");
    /** ENCHANTMENTS: enchantment -> level */
    public static final class_9331<Map<class_6880<class_1887>, Integer>> field_49633 = register("enchantments");
    /** STORED_ENCHANTMENTS (enchanted books) */
    public static final class_9331<Map<class_6880<class_1887>, Integer>> field_49643 = register("stored_enchantments");
    /** POTION_CONTENTS */
    public static final class_9331<class_1844> field_49651 = register("potion_contents");
    /** WRITTEN_BOOK_CONTENT */
    public static final class_9331<class_9302> field_49606 = register("written_book_content");
    /** TOOL */
    public static final class_9331<class_9424> field_50077 = register("tool");

    private static <T> class_9331<T> register(String id) {
        // No codecs are set, so codec() gives null, unlike the game's types.
        return class_2378.method_10230(class_7923.field_49658, class_2960.method_60656(id), class_9331.<T>method_57873().method_57880());
    }
}
