/*
 * Registers the menu type for the gracium barrel. GRACIUM_BARREL is created when the class loads,
 * so initialize() only logs, but calling it causes the registration. On the client, ModScreens
 * reads the same field to attach BarrelScreen.
 */
package cz.telvefen.eldergrove.init;

import cz.telvefen.eldergrove.Eldergrove;
import cz.telvefen.eldergrove.screen.BarrelScreenHandler;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.class_1703;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_7699;
import net.minecraft.class_7923;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public class ModScreenHandlers {
    public static final class_3917<BarrelScreenHandler> GRACIUM_BARREL = register(
            "gracium_barrel", BarrelScreenHandler::create
    );

    public static void initialize() {
        Eldergrove.LOGGER.info("Registering screen handlers for eldergrove");
    }

    /**
     * Wraps the factory in a class_3917 with class_7699.method_45397() and registers it at
     * eldergrove:<id> in class_7923.field_41187.
     */
    private static <T extends class_1703> class_3917<T> register(String id, class_3917.class_3918<T> factory) {
        return class_2378.method_10230(class_7923.field_41187, class_2960.method_60655("eldergrove", id), new class_3917<>(factory, class_7699.method_45397()));
    }

    /**
     * This overload is for menus that need extra opening data of type D. Fabric's
     * ExtendedScreenHandlerType carries that data, encoded with packetCodec, to the factory.
     */
    private static <T extends class_1703, D> class_3917<T> register(String id, ExtendedScreenHandlerType.ExtendedFactory<T, D> factory, class_9139<? super class_9129, D> packetCodec) {
        return class_2378.method_10230(class_7923.field_41187, class_2960.method_60655("eldergrove", id), new ExtendedScreenHandlerType<>(factory, packetCodec));
    }
}
