/*
 * Builds the gracium tool material from the two gracium tags in ModTags and fixed numbers;
 * initialize() only logs, but calling it loads the class so GRACIUM exists.
 */
package cz.telvefen.eldergrove.init;

import cz.telvefen.eldergrove.Eldergrove;

import net.minecraft.class_9886;

public class ModToolMaterials {
    public static final class_9886 GRACIUM = new class_9886(
            ModTags.Blocks.INCORRECT_FOR_GRACIUM_TOOL, 4096, 9f, 4f, 15, ModTags.Items.GRACIUM_TOOL_MATERIALS
    );

    public static void initialize() {
        Eldergrove.LOGGER.info("Registering tool materials for eldergrove");
    }
}
