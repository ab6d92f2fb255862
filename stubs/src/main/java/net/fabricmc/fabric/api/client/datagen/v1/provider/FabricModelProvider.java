/* Small working replacement of Fabric's FabricModelProvider: runs the mod's block state and item model generation against the game's generators and writes models, block states and item model definitions (assets/NS/models|blockstates|items/PATH.json). */
package net.fabricmc.fabric.api.client.datagen.v1.provider;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_10439;
import net.minecraft.class_1792;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4925;
import net.minecraft.class_7403;
import net.minecraft.class_7784;
import net.minecraft.class_7923;

public abstract class FabricModelProvider implements class_2405 {
    protected final FabricDataOutput output;

    public FabricModelProvider(FabricDataOutput output) {
        this.output = output;
    }

    public abstract void generateBlockStateModels(class_4910 blockStateModelGenerator);

    public abstract void generateItemModels(class_4915 itemModelGenerator);

    /**
     * Unlike Fabric's provider, this does not fail when one of the mod's blocks has no block state
     * definition, and it adds no default item models for block items left without one.
     */
    @Override
    public CompletableFuture<?> method_10319(class_7403 writer) {
        List<class_4925> blockStates = new ArrayList<>();
        Map<class_1792, class_10439.class_10441> itemModels = new LinkedHashMap<>();
        Map<class_2960, Supplier<JsonElement>> models = new LinkedHashMap<>();
        generateBlockStateModels(new class_4910(blockStates::add, itemModels::put, models::put));
        generateItemModels(new class_4915(itemModels::put, models::put));
        class_7784.class_7489 modelPaths = output.method_45973(class_7784.class_7490.field_39368, "models");
        class_7784.class_7489 statePaths = output.method_45973(class_7784.class_7490.field_39368, "blockstates");
        class_7784.class_7489 itemPaths = output.method_45973(class_7784.class_7490.field_39368, "items");
        List<CompletableFuture<?>> writes = new ArrayList<>();
        models.forEach((id, json) -> writes.add(class_2405.method_10320(writer, json.get(), modelPaths.method_44107(id))));
        for (class_4925 state : blockStates) {
            writes.add(FabricDataOutput.write(writer, state, statePaths.method_44107(class_7923.field_41175.method_10221(state.block))));
        }
        itemModels.forEach((item, model) -> {
            JsonElement json = FabricDataOutput.toJson(model);
            if (json == null) return;
            JsonObject asset = new JsonObject();
            asset.add("model", json);
            writes.add(class_2405.method_10320(writer, asset, itemPaths.method_44107(class_7923.field_41178.method_10221(item))));
        });
        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }

    @Override
    public String method_10321() {
        return "Model Definitions";
    }
}
