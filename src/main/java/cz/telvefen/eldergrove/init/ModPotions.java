/*
 * Defines three tea potions and their brewing recipes. Each static field registers its potion when
 * the class first loads, so calling initialize() triggers that registration and then adds a
 * listener to Fabric's brewing-recipe build event. Each recipe's output is the next recipe's
 * input, giving a chain from class_1847.field_8991 to STRAWBERRY_TEA, SWEET_STRAWBERRY_TEA and
 * POSH_STRAWBERRY_TEA.
 */
package cz.telvefen.eldergrove.init;

import cz.telvefen.eldergrove.Eldergrove;

import net.fabricmc.fabric.api.registry.FabricBrewingRecipeRegistryBuilder;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_1847;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public class ModPotions {
    public static final class_6880<class_1842> STRAWBERRY_TEA = register(
            "strawberry_tea",
            new class_1842("strawberry_tea", new class_1293(class_1294.field_5917, 3600, 1))
    );
    /**
     * Uses the same effect as STRAWBERRY_TEA; only the second class_1293 argument changes, from
     * 3600 to 9600.
     */
    public static final class_6880<class_1842> SWEET_STRAWBERRY_TEA = register(
            "sweet_strawberry_tea",
            new class_1842("sweet_strawberry_tea", new class_1293(class_1294.field_5917, 9600, 1))
    );
    /**
     * Keeps 3600 but raises the third argument from 1 to 3.
     */
    public static final class_6880<class_1842> POSH_STRAWBERRY_TEA = register(
            "posh_strawberry_tea",
            new class_1842("posh_strawberry_tea", new class_1293(class_1294.field_5917, 3600, 3))
    );

    public static void initialize() {
        Eldergrove.LOGGER.info("Registering potions for eldergrove");
        FabricBrewingRecipeRegistryBuilder.BUILD.register(builder -> {
            builder.method_59705(class_1847.field_8991, ModItems.STRAWBERRY, STRAWBERRY_TEA);
            builder.method_59705(STRAWBERRY_TEA, class_1802.field_17531, SWEET_STRAWBERRY_TEA);
            builder.method_59705(SWEET_STRAWBERRY_TEA, class_1802.field_8477, POSH_STRAWBERRY_TEA);
        });
    }
    /**
     * Registers the potion under eldergrove:<name> in class_7923.field_41179 and returns the
     * holder, which the recipes use in place of the raw potion.
     */
    private static class_6880<class_1842> register(String name, class_1842 potion) {
        return class_2378.method_47985(class_7923.field_41179, class_2960.method_60655("eldergrove", name), potion);
    }
}
