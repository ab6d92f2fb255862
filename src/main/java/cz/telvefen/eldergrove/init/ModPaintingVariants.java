/*
 * Declares registry keys for twenty painting variants in the eldergrove namespace, and bootstrap
 * registers a variant for each with a size, a title and, for most of them, an author line. The two
 * register overloads differ only in whether author text is attached, and the shorter one passes
 * false. The asset id and both translation keys come from the key's string id, so renaming an id
 * changes all three, while the Java field names play no part.
 */
package cz.telvefen.eldergrove.init;

import java.util.Optional;

import net.minecraft.class_124;
import net.minecraft.class_1535;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7891;
import net.minecraft.class_7924;

public class ModPaintingVariants {
    public static final class_5321<class_1535> ANGY = of("angy");
    public static final class_5321<class_1535> COZY = of("cozy");
    public static final class_5321<class_1535> GIGGLE = of("giggle");
    public static final class_5321<class_1535> LOVE = of("love");
    public static final class_5321<class_1535> OMG = of("omg");
    public static final class_5321<class_1535> SIP = of("sip");
    public static final class_5321<class_1535> BLUSH = of("blush");
    public static final class_5321<class_1535> NEKO = of("neko");
    public static final class_5321<class_1535> SHY = of("shy");
    public static final class_5321<class_1535> UPPIES = of("uppies");
    public static final class_5321<class_1535> AIRA_GRACIEE_SAYS = of("wren_graciee_says");
    public static final class_5321<class_1535> AIRA_MYLOVE = of("wren_mylove");
    public static final class_5321<class_1535> CIO_GRACIEE = of("tamsin_graciee");
    public static final class_5321<class_1535> CIO_INDY1 = of("tamsin_indy1");
    public static final class_5321<class_1535> CIO_INDY2 = of("tamsin_indy2");
    public static final class_5321<class_1535> LILY_GIRL_CAT = of("fern_girl_cat");
    public static final class_5321<class_1535> LUCIANO_IT = of("orrin_it");
    public static final class_5321<class_1535> PEB_CHEESE = of("moss_cheese");
    public static final class_5321<class_1535> RORY_GRACIEE = of("quill_graciee");
    public static final class_5321<class_1535> SKATAN_KATA_PINKPALS = of("bram_juno_pinkpals");

    /**
     * Sizes are given as width, then height, in blocks. For example, AIRA_GRACIEE_SAYS is 3 wide
     * and 2 tall, and CIO_INDY1 is 2 wide and 3 tall.
     */
    public static void bootstrap(class_7891<class_1535> registry) {
        register(registry, ANGY, 1, 1);
        register(registry, COZY, 1, 1);
        register(registry, GIGGLE, 1, 1);
        register(registry, LOVE, 1, 1);
        register(registry, OMG, 1, 1);
        register(registry, SIP, 1, 1);
        register(registry, BLUSH, 2, 2, true);
        register(registry, NEKO, 2, 2, true);
        register(registry, SHY, 2, 2, true);
        register(registry, UPPIES, 2, 2, true);
        register(registry, AIRA_GRACIEE_SAYS, 3, 2, true);
        register(registry, AIRA_MYLOVE, 2, 2, true);
        register(registry, CIO_GRACIEE, 2, 2, true);
        register(registry, CIO_INDY1, 2, 3, true);
        register(registry, CIO_INDY2, 2, 3, true);
        register(registry, LILY_GIRL_CAT, 2, 3, true);
        register(registry, LUCIANO_IT, 2, 3, true);
        // Registered through the short overload, so this variant has no author text, like the six
        // 1 by 1 variants above.
        register(registry, PEB_CHEESE, 3, 2);
        register(registry, RORY_GRACIEE, 2, 2, true);
        register(registry, SKATAN_KATA_PINKPALS, 3, 3, true);
    }

    private static void register(class_7891<class_1535> registry, class_5321<class_1535> key, int width, int height) {
        register(registry, key, width, height, false);
    }

    /**
     * When hasAuthor is false, the author Optional is left empty rather than holding empty text.
     */
    private static void register(class_7891<class_1535> registry, class_5321<class_1535> key, int width, int height, boolean hasAuthor) {
        // The asset id is the key's own identifier. The title uses a translation key such as
        // painting.eldergrove.cozy.title, and the author line uses the same key ending in author,
        // each styled with its own formatting constant.
        registry.method_46838(key, new class_1535(width, height, key.method_29177(),
                Optional.of(class_2561.method_43471(key.method_29177().method_48747("painting", "title"))
                        .method_27692(class_124.field_1054)),
                hasAuthor ? Optional.of(class_2561.method_43471(key.method_29177().method_48747("painting", "author"))
                        .method_27692(class_124.field_1080))
                        : Optional.empty()));
    }

    /**
     * Builds a key such as eldergrove:angy in the painting variant registry.
     */
    private static class_5321<class_1535> of(String id) {
        return class_5321.method_29179(class_7924.field_41209, class_2960.method_60655("eldergrove", id));
    }
}
