/*
 * Writes the enchantment tag ModTags.Enchantments.MAGNET_ENCHANTABLE, using a tag provider over
 * class_1887 keyed by class_7924.field_41265.
 */
package cz.telvefen.eldergrove.datagen;

import cz.telvefen.eldergrove.init.ModTags;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_7225;
import net.minecraft.class_7924;

public class EnchantmentTagProvider extends FabricTagProvider<class_1887> {
    public EnchantmentTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, class_7924.field_41265, registriesFuture);
    }

    @Override
    protected void method_10514(class_7225.class_7874 wrapperLookup) {

        // The tag is filled only from these five class_1893 keys, with no nested tag, so changing
        // its contents means editing this chain.
        this.getOrCreateTagBuilder(ModTags.Enchantments.MAGNET_ENCHANTABLE)
                .add(class_1893.field_9101)
                .add(class_1893.field_9119)
                .add(class_1893.field_9103)
                .add(class_1893.field_9113)
                .add(class_1893.field_9109);
    }
}
