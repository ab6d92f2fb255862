/*
 * On the client only, registers two property types under eldergrove ids: MagnetActiveProperty's
 * codec goes into class_10459.field_55372 as magnet_active, and PotionContentProperty's type goes
 * into class_10493.field_55421 as potion_content.
 */
package cz.telvefen.eldergrove.init;

import cz.telvefen.eldergrove.Eldergrove;
import cz.telvefen.eldergrove.client.property.MagnetActiveProperty;
import cz.telvefen.eldergrove.client.property.PotionContentProperty;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10459;
import net.minecraft.class_10493;
import net.minecraft.class_2960;

@Environment(EnvType.CLIENT)
public class ModProperties {
    public static void initialize() {
        Eldergrove.LOGGER.info("Registering properties for eldergrove");
        class_10459.field_55372.method_65325(class_2960.method_60655("eldergrove", "magnet_active"), MagnetActiveProperty.CODEC);
        class_10493.field_55421.method_65325(class_2960.method_60655("eldergrove", "potion_content"), PotionContentProperty.TYPE);
    }
}
