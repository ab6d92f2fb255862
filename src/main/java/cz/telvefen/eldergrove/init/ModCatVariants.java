/*
 * Registers the ZAG class_7375 under ZAG_KEY with a texture identifier in the mod's namespace.
 * initialize only logs and exists to force the class to load.
 */
package cz.telvefen.eldergrove.init;

import cz.telvefen.eldergrove.Eldergrove;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7375;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModCatVariants {
    public static void initialize() {
        Eldergrove.LOGGER.info("Registering cat variants for " + Eldergrove.MOD_ID);
    }

    /**
     * Keys are made in class_7924.field_41259 with Eldergrove.MOD_ID as the namespace.
     */
    private static class_5321<class_7375> of(String id) {
        return class_5321.method_29179(class_7924.field_41259, class_2960.method_60655(Eldergrove.MOD_ID, id));
    }

    private static class_7375 register(class_5321<class_7375> key, String textureId) {
        return class_2378.method_39197(class_7923.field_41163, key, new class_7375(class_2960.method_60655(Eldergrove.MOD_ID, textureId)));
    }

    public static final class_5321<class_7375> ZAG_KEY = of("zag");
    /**
     * register builds a class_7375 from the texture identifier and puts it in
     * class_7923.field_41163 under ZAG_KEY, so ZAG_KEY must be set first.
     */
    public static final class_7375 ZAG = register(ZAG_KEY, "textures/entity/cat/zag.png");

}
