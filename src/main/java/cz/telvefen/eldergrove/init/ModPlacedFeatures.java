/*
 * Defines placed-feature keys for gracium ore. In bootstrap, each key is paired with its
 * configured feature from ModConfiguredFeatures and a list of placement modifiers. Both features
 * get the same three modifiers, which include a height range between -56 and -46. The register
 * overloads accept modifiers either as varargs or as a list, and the list is copied before it goes
 * into the placed feature.
 */
package cz.telvefen.eldergrove.init;

import java.util.List;

import net.minecraft.class_2960;
import net.minecraft.class_2975;
import net.minecraft.class_5321;
import net.minecraft.class_5450;
import net.minecraft.class_5843;
import net.minecraft.class_6792;
import net.minecraft.class_6793;
import net.minecraft.class_6795;
import net.minecraft.class_6796;
import net.minecraft.class_6797;
import net.minecraft.class_6799;
import net.minecraft.class_6880;
import net.minecraft.class_7871;
import net.minecraft.class_7891;
import net.minecraft.class_7924;

public class ModPlacedFeatures {
    public static final class_5321<class_6796> GRACIUM_ORE = of("gracium_ore_scattered");
    public static final class_5321<class_6796> GRACIUM_ORE_BLOB = of("gracium_ore_blob");

    private static class_5321<class_6796> of(String id) {
        return class_5321.method_29179(class_7924.field_41245, class_2960.method_60655("eldergrove", id));
    }

    private static void register(class_7891<class_6796> featureRegisterable,
                                 class_5321<class_6796> key,
                                 class_6880<class_2975<?, ?>> feature,
                                 class_6797... modifiers) {
        register(featureRegisterable, key, feature, List.of(modifiers));
    }

    private static void register(class_7891<class_6796> featureRegisterable,
                                 class_5321<class_6796> key,
                                 class_6880<class_2975<?, ?>> feature,
                                 List<class_6797> modifiers) {
        // List.copyOf gives the feature its own unmodifiable list, so later changes to the
        // caller's list do not reach it; a null modifier would throw here.
        featureRegisterable.method_46838(key, new class_6796(feature, List.copyOf(modifiers)));
    }

    private static List<class_6797> modifiers(class_6797 countModifier, class_6797 heightModifier) {
        return List.of(countModifier, class_5450.method_39639(), heightModifier, class_6792.method_39614());
    }

    private static List<class_6797> modifiersWithCount(int count, class_6797 heightModifier) {
        return modifiers(class_6793.method_39623(count), heightModifier);
    }

    private static List<class_6797> modifiersWithRarity(int chance, class_6797 heightModifier) {
        return modifiers(class_6799.method_39659(chance), heightModifier);
    }

    public static void bootstrap(class_7891<class_6796> featureRegisterable) {
        // Configured features are looked up by key through the registerable, so this bootstrap
        // relies on ModConfiguredFeatures.GRACIUM_ORE and GRACIUM_ORE_BLOB being present in that
        // registry.
        class_7871<class_2975<?,?>> registryEntryLookup = featureRegisterable.method_46799(class_7924.field_41239);
        class_6880<class_2975<?,?>> oreGracium = registryEntryLookup.method_46747(ModConfiguredFeatures.GRACIUM_ORE);
        class_6880<class_2975<?,?>> oreGraciumBlob = registryEntryLookup.method_46747(ModConfiguredFeatures.GRACIUM_ORE_BLOB);

        // Modifiers are kept in the order given: class_5450's modifier first, then a height range
        // built from the fixed offsets -56 and -46, then class_6792's modifier.
        register(featureRegisterable, GRACIUM_ORE, oreGracium,
                class_5450.method_39639(),
                class_6795.method_39637(
                        class_5843.method_33841(-56),
                        class_5843.method_33841(-46)
                ),
                class_6792.method_39614()
        );

        // Placed exactly like the scattered ore; only the configured feature it refers to differs.
        register(featureRegisterable, GRACIUM_ORE_BLOB, oreGraciumBlob,
                class_5450.method_39639(),
                class_6795.method_39637(
                        class_5843.method_33841(-56),
                        class_5843.method_33841(-46)
                ),
                class_6792.method_39614()
        );
    }
}
