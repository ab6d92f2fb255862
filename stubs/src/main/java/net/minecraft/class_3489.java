/* Stand-in for the game's class_3489 (item tags): the vanilla item tag keys the mod names. */
package net.minecraft;

/**
 * Each field is an item tag key built from one shared registry key and a vanilla-namespace id.
 */
public final class class_3489 {
    public static final class_6862<class_1792> field_15534 = of("wooden_slabs");
    public static final class_6862<class_1792> field_22277 = of("beacon_payment_items");
    public static final class_6862<class_1792> field_41890 = of("trimmable_armor");
    public static final class_6862<class_1792> field_41891 = of("trim_materials");
    public static final class_6862<class_1792> field_42611 = of("swords");
    public static final class_6862<class_1792> field_42612 = of("axes");
    public static final class_6862<class_1792> field_42613 = of("hoes");
    public static final class_6862<class_1792> field_42614 = of("pickaxes");
    public static final class_6862<class_1792> field_42615 = of("shovels");
    public static final class_6862<class_1792> field_44591 = of("villager_plantable_seeds");
    public static final class_6862<class_1792> field_48294 = of("foot_armor");
    public static final class_6862<class_1792> field_48295 = of("leg_armor");
    public static final class_6862<class_1792> field_48296 = of("chest_armor");
    public static final class_6862<class_1792> field_48297 = of("head_armor");
    public static final class_6862<class_1792> field_48310 = of("enchantable/durability");
    public static final class_6862<class_1792> field_48311 = of("enchantable/bow");
    public static final class_6862<class_1792> field_49955 = of("chicken_food");

    private static class_6862<class_1792> of(String id) {
        return class_6862.method_40092(class_7924.field_41197, class_2960.method_60656(id));
    }
}
