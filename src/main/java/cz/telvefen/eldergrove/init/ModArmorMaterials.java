/*
 * Builds the GRACIUM class_1741 from GRACIUM_DURABILITY, a value per class_8051 key, a ModTags
 * repair tag and a ModEquipmentAssetKeys key. initialize only logs, but calling it loads the
 * class, which builds GRACIUM.
 */
package cz.telvefen.eldergrove.init;

import cz.telvefen.eldergrove.Eldergrove;

import java.util.EnumMap;

import net.minecraft.class_156;
import net.minecraft.class_1741;
import net.minecraft.class_3417;
import net.minecraft.class_8051;

public class ModArmorMaterials {
    public static void initialize() {
        Eldergrove.LOGGER.info("Registering armor materials for " + Eldergrove.MOD_ID);
    }

    public static final int GRACIUM_DURABILITY = 37;

    // General armour values
    public static final class_1741 GRACIUM = new class_1741(
        GRACIUM_DURABILITY,
        class_156.method_654(new EnumMap<>(class_8051.class), map -> {
            // The EnumMap is filled in place by this lambda through class_156.method_654, one
            // value for each of the five keys.
            map.put(class_8051.field_41937, 3);
            map.put(class_8051.field_41936, 6);
            map.put(class_8051.field_41935, 8);
            map.put(class_8051.field_41934, 3);
            map.put(class_8051.field_48838, 11);
        }),
        15,
        class_3417.field_21866,
        3.0f,
        0.1f,
        ModTags.Items.REPAIRS_GRACIUM_ARMOR,
        ModEquipmentAssetKeys.GRACIUM_KEY
    );
}
