/*
 * Generates the two loot tables that AdvancementProvider hands out as rewards, under the
 * class_173.field_1174 context type passed to the superclass. Each table has one pool with a
 * constant value of 1, holding one item entry. A count function on that entry is also fixed at
 * constant 1, so each table yields exactly one of its item.
 */
package cz.telvefen.eldergrove.datagen;

import cz.telvefen.eldergrove.init.ModItems;
import cz.telvefen.eldergrove.init.ModLootTables;

import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.SimpleFabricLootTableProvider;
import net.minecraft.class_141;
import net.minecraft.class_173;
import net.minecraft.class_44;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_55;
import net.minecraft.class_7225;
import net.minecraft.class_77;

public class AdvancementLootTableProvider extends SimpleFabricLootTableProvider {

    public AdvancementLootTableProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registryLookup) {
        super(output, registryLookup, class_173.field_1174);
    }

    @Override
    public void method_10399(BiConsumer<class_5321<class_52>, class_52.class_53> consumer) {
        // Both constants are 1, one on the pool builder and one in the count function on the
        // entry, which gives a single ELDERGROVE_BOOK per generation; the GRACIEE_MUG table below
        // repeats the same shape.
        consumer.accept(ModLootTables.ELDERGROVE_BOOK, class_52.method_324()
                .method_336(class_55.method_347()
                        .method_352(class_44.method_32448(1f))
                        .method_351(class_77.method_411(ModItems.ELDERGROVE_BOOK)
                                .method_438(class_141.method_621(class_44.method_32448(1f))))
                ));

        consumer.accept(ModLootTables.GRACIEE_MUG, class_52.method_324()
                .method_336(class_55.method_347()
                        .method_352(class_44.method_32448(1f))
                        .method_351(class_77.method_411(ModItems.GRACIEE_MUG)
                                .method_438(class_141.method_621(class_44.method_32448(1f))))
                ));
    }

    @Override
    public String method_10321() {
        // Label for this provider in data generation output.
        return "Advancement Loot Tables";
    }
}
