/* Small working replacement of Fabric's SimpleFabricLootTableProvider: loot tables of one context type; keeps the tables the mod hands it and writes them (data/NS/loot_table/PATH.json). */
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_173;
import net.minecraft.class_2405;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_7225;
import net.minecraft.class_7403;

/**
 * Unlike Fabric, the context type is not set on the tables, and a key given twice keeps the later
 * table instead of throwing.
 */
public abstract class SimpleFabricLootTableProvider implements class_2405 {
    protected final FabricDataOutput output;
    protected final class_173 lootContextType;
    private final CompletableFuture<class_7225.class_7874> registryLookup;
    private final Map<class_5321<class_52>, class_52.class_53> tables = new LinkedHashMap<>();

    public SimpleFabricLootTableProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registryLookup, class_173 lootContextType) {
        this.output = output;
        this.registryLookup = registryLookup;
        this.lootContextType = lootContextType;
    }

    public abstract void method_10399(BiConsumer<class_5321<class_52>, class_52.class_53> consumer);

    @Override
    public CompletableFuture<?> method_10319(class_7403 writer) {
        return registryLookup.thenCompose(lookup -> {
            tables.clear();
            method_10399(tables::put);
            return FabricBlockLootTableProvider.writeTables(output, writer, tables);
        });
    }
}
