/*
 * Defines registry keys for two loot tables in the eldergrove namespace; initialize only logs, but
 * calling it loads the class and so creates the static keys.
 */
package cz.telvefen.eldergrove.init;

import cz.telvefen.eldergrove.Eldergrove;

import net.minecraft.class_2960;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class ModLootTables {
    public static class_5321<class_52> ELDERGROVE_BOOK = of("eldergrove_book");
    public static class_5321<class_52> GRACIEE_MUG = of("graciee_mug");
    public static void initialize() {
        Eldergrove.LOGGER.info("Initializing loot tables for eldergrove");
    }

    /**
     * Builds a loot table key such as eldergrove:graciee_mug from the given path.
     */
    private static class_5321<class_52> of(String id) {
        return class_5321.method_29179(class_7924.field_50079, class_2960.method_60655("eldergrove", id));
    }
}
