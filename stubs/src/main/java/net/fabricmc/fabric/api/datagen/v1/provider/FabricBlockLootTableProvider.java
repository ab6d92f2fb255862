/* Small working replacement of Fabric's FabricBlockLootTableProvider: the game's block loot generator over the datagen registries; keeps the tables it builds and writes them. */
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2405;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_7225;
import net.minecraft.class_7403;
import net.minecraft.class_7784;
import net.minecraft.class_7788;

public abstract class FabricBlockLootTableProvider extends class_7788 implements class_2405 {
    protected final FabricDataOutput output;
    private final Map<class_5321<class_52>, class_52.class_53> tables = new LinkedHashMap<>();

    /** The registries future must be complete (the datagen host completes it before providers are made). */
    protected FabricBlockLootTableProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registryLookup) {
        super(registryLookup.join());
        this.output = output;
    }

    @Override
    public CompletableFuture<?> method_10319(class_7403 writer) {
        tables.clear();
        method_10400(tables::put);
        return writeTables(output, writer, tables);
    }

    /** Writes each table at data/NS/loot_table/PATH.json. */
    static CompletableFuture<?> writeTables(FabricDataOutput output, class_7403 writer, Map<class_5321<class_52>, class_52.class_53> tables) {
        class_7784.class_7489 paths = output.method_45973(class_7784.class_7490.field_39367, "loot_table");
        return CompletableFuture.allOf(tables.entrySet().stream()
                .map(e -> FabricDataOutput.write(writer, e.getValue(), paths.method_65773(e.getKey())))
                .toArray(CompletableFuture[]::new));
    }

    @Override
    public String method_10321() {
        return "Block Loot Tables";
    }
}
