/*
 * Declares one enchantment key, mining_area, and in bootstrap builds its definition. The
 * definition takes the items in ModTags.Items.AREA_MINING_TOOLS, resolved through the bootstrap's
 * item lookup, together with fixed numeric settings and one class_9274 slot group. initialize only
 * logs; the definition is produced by bootstrap.
 */
package cz.telvefen.eldergrove.init;

import cz.telvefen.eldergrove.Eldergrove;

import net.minecraft.class_1792;
import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7871;
import net.minecraft.class_7891;
import net.minecraft.class_7924;
import net.minecraft.class_9274;

public class ModEnchantments {

    public static final class_5321<class_1887> MINING_AREA = of("mining_area");

    public static void bootstrap(class_7891<class_1887> registry) {
        // The item lookup must be taken from the bootstrap registerable before the tag can be
        // turned into the holder set passed below.
        class_7871<class_1792> registryItemsLookup = registry.method_46799(class_7924.field_41197);
        register(
                registry,
                MINING_AREA,
                class_1887.method_60030(
                        class_1887.method_58442(
                                registryItemsLookup.method_46735(ModTags.Items.AREA_MINING_TOOLS),
                                2,
                                2,
                                class_1887.method_58441(45, 9),
                                class_1887.method_58441(85, 9),
                                8,
                                new class_9274[]{class_9274.field_49217}
                        )
                )
        );
    }

    public static void initialize() {
        Eldergrove.LOGGER.info("Registering enchantments for eldergrove");
    }

    /**
     * Builds the definition with the key's own identifier, so the built value always matches the
     * id it is registered under.
     */
    private static void register(class_7891<class_1887> registry, class_5321<class_1887> key, class_1887.class_9700 builder) {
        registry.method_46838(key, builder.method_60060(key.method_29177()));
    }

    /**
     * Keys are created in class_7924.field_41265 under the eldergrove namespace.
     */
    private static class_5321<class_1887> of(String path) {
        return class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("eldergrove", path));
    }
}
