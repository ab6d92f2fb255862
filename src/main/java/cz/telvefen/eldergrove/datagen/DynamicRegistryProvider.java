/*
 * Copies every entry of five registries from the supplied lookup into the generated output, as
 * configure adds each registry fetched from wrapperLookup. One of the five is
 * class_7924.field_41265, the class_1887 registry that the loot and enchantment tag providers also
 * read.
 */
package cz.telvefen.eldergrove.datagen;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricDynamicRegistryProvider;
import net.minecraft.class_7225;
import net.minecraft.class_7924;

public class DynamicRegistryProvider extends FabricDynamicRegistryProvider {

    public DynamicRegistryProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    @Override
    protected void configure(class_7225.class_7874 wrapperLookup, FabricDynamicRegistryProvider.Entries entries) {
        entries.addAll(wrapperLookup.method_46762(class_7924.field_42083));
        entries.addAll(wrapperLookup.method_46762(class_7924.field_41239));
        entries.addAll(wrapperLookup.method_46762(class_7924.field_41245));
        entries.addAll(wrapperLookup.method_46762(class_7924.field_41265));
        entries.addAll(wrapperLookup.method_46762(class_7924.field_41209));
    }

    @Override
    public String method_10321() {
        // Fixed label this provider reports.
        return "Dynamic registry";
    }
}
