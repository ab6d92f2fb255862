/* Stand-in for the game's class_1893 (vanilla enchantment keys) the mod names. */
package net.minecraft;

/**
 * Only six keys here; the game's class defines every vanilla enchantment.
 */
public class class_1893 {
    public static final class_5321<class_1887> field_9103 = of("power");
    public static final class_5321<class_1887> field_9130 = of("fortune");
    public static final class_5321<class_1887> field_9101 = of("mending");
    public static final class_5321<class_1887> field_9119 = of("unbreaking");
    public static final class_5321<class_1887> field_9113 = of("binding_curse");
    public static final class_5321<class_1887> field_9109 = of("vanishing_curse");

    private static class_5321<class_1887> of(String id) {
        return class_5321.method_29179(class_7924.field_41265, class_2960.method_60656(id));
    }
}
