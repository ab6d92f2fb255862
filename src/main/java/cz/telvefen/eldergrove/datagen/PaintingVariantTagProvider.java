/*
 * Fills the mod's painting-variant tag during data generation. When the generator runs
 * method_10514, it puts twenty variant keys from ModPaintingVariants into
 * ModTags.PaintingVariants.GRACIEE_ART.
 */
package cz.telvefen.eldergrove.datagen;

import cz.telvefen.eldergrove.init.ModPaintingVariants;
import cz.telvefen.eldergrove.init.ModTags;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_1535;
import net.minecraft.class_7225;
import net.minecraft.class_7924;

public class PaintingVariantTagProvider extends FabricTagProvider<class_1535> {
    /**
     * class_7924.field_41209 names the registry the tag's entries belong to, and it has to agree
     * with the class_1535 type argument. registriesFuture is handed to the superclass, which
     * supplies the lookup later passed to method_10514.
     */
    public PaintingVariantTagProvider(final FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, class_7924.field_41209, registriesFuture);
    }

    /**
     * The supplied wrapperLookup is not used, because entries are added directly by key. A
     * painting variant that is added to ModPaintingVariants but not listed here stays out of the
     * GRACIEE_ART tag.
     */
    @Override
    protected void method_10514(final class_7225.class_7874 wrapperLookup) {
        this.getOrCreateTagBuilder(ModTags.PaintingVariants.GRACIEE_ART)
                .add(ModPaintingVariants.ANGY)
                .add(ModPaintingVariants.COZY)
                .add(ModPaintingVariants.GIGGLE)
                .add(ModPaintingVariants.LOVE)
                .add(ModPaintingVariants.OMG)
                .add(ModPaintingVariants.SIP)
                .add(ModPaintingVariants.BLUSH)
                .add(ModPaintingVariants.NEKO)
                .add(ModPaintingVariants.SHY)
                .add(ModPaintingVariants.UPPIES)
                .add(ModPaintingVariants.AIRA_GRACIEE_SAYS)
                .add(ModPaintingVariants.AIRA_MYLOVE)
                .add(ModPaintingVariants.CIO_GRACIEE)
                .add(ModPaintingVariants.CIO_INDY1)
                .add(ModPaintingVariants.CIO_INDY2)
                .add(ModPaintingVariants.LILY_GIRL_CAT)
                .add(ModPaintingVariants.LUCIANO_IT)
                .add(ModPaintingVariants.PEB_CHEESE)
                .add(ModPaintingVariants.RORY_GRACIEE)
                .add(ModPaintingVariants.SKATAN_KATA_PINKPALS);
    }
}
