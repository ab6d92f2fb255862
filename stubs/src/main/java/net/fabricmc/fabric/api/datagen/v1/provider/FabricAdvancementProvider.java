/* Small working replacement of Fabric's FabricAdvancementProvider: keeps the advancements the mod generates and writes them (data/NS/advancement/PATH.json). */
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2405;
import net.minecraft.class_7225;
import net.minecraft.class_7403;
import net.minecraft.class_7784;
import net.minecraft.class_8779;

/**
 * Writes each advancement generateAdvancement hands over once the lookup completes; unlike Fabric,
 * which throws on a repeated advancement id, this stub writes both to one path.
 */
public abstract class FabricAdvancementProvider implements class_2405 {
    protected final FabricDataOutput output;
    private final CompletableFuture<class_7225.class_7874> registryLookup;
    private final List<class_8779> advancements = new ArrayList<>();

    protected FabricAdvancementProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registryLookup) {
        this.output = output;
        this.registryLookup = registryLookup;
    }

    public abstract void generateAdvancement(class_7225.class_7874 wrapperLookup, Consumer<class_8779> consumer);

    @Override
    public CompletableFuture<?> method_10319(class_7403 writer) {
        return registryLookup.thenCompose(lookup -> {
            advancements.clear();
            generateAdvancement(lookup, advancements::add);
            class_7784.class_7489 paths = output.method_45973(class_7784.class_7490.field_39367, "advancement");
            return CompletableFuture.allOf(advancements.stream()
                    .map(a -> FabricDataOutput.write(writer, a, paths.method_44107(a.comp_1919())))
                    .toArray(CompletableFuture[]::new));
        });
    }

    @Override
    public String method_10321() {
        return "Advancements";
    }
}
