/* Stand-in for the game's class_7706 (vanilla item groups): the tabs the mod adds entries to, registered empty. */
package net.minecraft;

public class class_7706 {
    /** BUILDING_BLOCKS */
    public static final class_5321<class_1761> field_40195 = register("building_blocks", "buildingBlocks");
    /** NATURAL */
    public static final class_5321<class_1761> field_40743 = register("natural_blocks", "natural");
    /** INGREDIENTS */
    public static final class_5321<class_1761> field_41062 = register("ingredients", "ingredients");

    private static class_5321<class_1761> register(String id, String name) {
        class_5321<class_1761> key = class_5321.method_29179(class_7924.field_44688, class_2960.method_60656(id));
        class_2378.method_39197(class_7923.field_44687, key, new class_1761.class_7913().method_47321(class_2561.method_43471("itemGroup." + name)).method_47324());
        return key;
    }
}
