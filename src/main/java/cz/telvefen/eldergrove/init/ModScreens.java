/*
 * On the client only, binds the GRACIUM_BARREL menu type to BarrelScreen's constructor; reading
 * that field also loads ModScreenHandlers, which registers the type.
 */
package cz.telvefen.eldergrove.init;

import cz.telvefen.eldergrove.Eldergrove;
import cz.telvefen.eldergrove.screen.BarrelScreen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3929;

@Environment(EnvType.CLIENT)
public class ModScreens {
    public static void initialize() {
        Eldergrove.LOGGER.info("Registering screens for eldergrove");
        class_3929.method_17542(ModScreenHandlers.GRACIUM_BARREL, BarrelScreen::new);
    }
}
