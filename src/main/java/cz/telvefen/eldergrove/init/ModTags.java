/*
 * Declares tag keys for blocks, items, enchantments and painting variants, all in the eldergrove
 * namespace. Creating a key only names a tag and does not fill it; code such as ModToolMaterials
 * then refers to these names. Each nested class loads separately, so its keys are built only when
 * that class is first used.
 */
package cz.telvefen.eldergrove.init;

import net.minecraft.class_1535;
import net.minecraft.class_1792;
import net.minecraft.class_1887;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class ModTags {
    public static class Blocks {
        public static final class_6862<class_2248> NEEDS_GRACIUM_TOOL = of("needs_gracium_tool");
        public static final class_6862<class_2248> INCORRECT_FOR_GRACIUM_TOOL = of("incorrect_for_gracium_tool");
        public static final class_6862<class_2248> GRACIUM_DECORATIONS = of("gracium_decorations");

        /**
         * Each nested class needs its own of() because the registry key passed to
         * class_6862.method_40092 fixes the element type, here class_2248 through
         * class_7924.field_41254.
         */
        private static class_6862<class_2248> of(String id) {
            return class_6862.method_40092(class_7924.field_41254, class_2960.method_60655("eldergrove", id));
        }
    }

    public static class Items {
        public static final class_6862<class_1792> REPAIRS_GRACIUM_ARMOR = of("repairs_gracium_armor");
        /**
         * ModToolMaterials.GRACIUM takes this tag as its last argument and
         * Blocks.INCORRECT_FOR_GRACIUM_TOOL as its first.
         */
        public static final class_6862<class_1792> GRACIUM_TOOL_MATERIALS = of("gracium_tool_materials");
        public static final class_6862<class_1792> AREA_MINING_TOOLS = of("area_mining_tools");
        public static final class_6862<class_1792> ARMOR_EFFECT_ITEMS = of("armor_effect_items");
        public static final class_6862<class_1792> WITCH_DESPISE = of("witch_despise");
        public static final class_6862<class_1792> GRACIEE_DESPISE = of("graciee_despise");
        public static final class_6862<class_1792> GRACIEE_SWEETS = of("graciee_sweets");

        private static class_6862<class_1792> of(String id) {
            return class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("eldergrove", id));
        }
    }

    public static class Enchantments {
        public static final class_6862<class_1887> MAGNET_ENCHANTABLE = of("magnet_enchantable");

        /**
         * Follows the same pattern with class_7924.field_41265, so MAGNET_ENCHANTABLE is typed to
         * class_1887.
         */
        private static class_6862<class_1887> of(String id) {
            return class_6862.method_40092(class_7924.field_41265, class_2960.method_60655("eldergrove", id));
        }
    }

    public static class PaintingVariants {
        public static final class_6862<class_1535> GRACIEE_ART = of("graciee_art");

        private static class_6862<class_1535> of(String id) {
            return class_6862.method_40092(class_7924.field_41209, class_2960.method_60655("eldergrove", id));
        }
    }
}
