/* Stand-in for the game's class_3417 (vanilla sound events), registered in the sound event registry. */
package net.minecraft;

/**
 * Each sound event is created from its vanilla-namespace id and registered in the sound event
 * registry as the class loads; two are kept as registry entries.
 */
public class class_3417 {
    public static final class_3414 field_14809 = register("entity.painting.break");
    public static final class_3414 field_14875 = register("entity.painting.place");
    public static final class_3414 field_14589 = register("entity.cat.purreow");
    public static final class_3414 field_15051 = register("entity.cat.ambient");
    public static final class_3414 field_16439 = register("entity.cat.eat");
    public static final class_3414 field_14803 = register("entity.evoker.prepare_summon");
    public static final class_3414 field_15075 = register("entity.item.break");
    public static final class_3414 field_17603 = register("block.barrel.close");
    public static final class_3414 field_17604 = register("block.barrel.open");
    public static final class_6880<class_3414> field_15015 = registerEntry("ui.button.click");
    public static final class_6880<class_3414> field_21866 = registerEntry("item.armor.equip_netherite");

    private static class_3414 register(String id) {
        class_2960 i = class_2960.method_60656(id);
        return class_2378.method_10230(class_7923.field_41172, i, class_3414.method_47908(i));
    }

    private static class_6880<class_3414> registerEntry(String id) {
        class_2960 i = class_2960.method_60656(id);
        return class_2378.method_47985(class_7923.field_41172, i, class_3414.method_47908(i));
    }
}
