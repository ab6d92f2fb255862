/* Small working replacement of Fabric's FabricRecipeProvider: runs the mod's recipe generator and keeps and writes the exported recipes (data/NS/recipe/PATH.json) and their advancements. */
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_1860;
import net.minecraft.class_2405;
import net.minecraft.class_2446;
import net.minecraft.class_5321;
import net.minecraft.class_7225;
import net.minecraft.class_7403;
import net.minecraft.class_7784;
import net.minecraft.class_8779;
import net.minecraft.class_8790;

/**
 * Runs the generator's generate step once the registries are ready and writes each exported
 * recipe, plus its advancement when one is given; unlike Fabric's exporter, which throws on a
 * duplicate recipe id, this one accepts repeats.
 */
public abstract class FabricRecipeProvider implements class_2405 {
    protected final FabricDataOutput output;
    private final CompletableFuture<class_7225.class_7874> registriesFuture;
    private final List<Exported> recipes = new ArrayList<>();

    public FabricRecipeProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        this.output = output;
        this.registriesFuture = registriesFuture;
    }

    protected abstract class_2446 method_62766(class_7225.class_7874 wrapperLookup, class_8790 exporter);

    @Override
    public CompletableFuture<?> method_10319(class_7403 writer) {
        return registriesFuture.thenCompose(lookup -> {
            recipes.clear();
            method_62766(lookup, (key, recipe, advancement) -> recipes.add(new Exported(key, recipe, advancement))).method_10419();
            class_7784.class_7489 recipePaths = output.method_45973(class_7784.class_7490.field_39367, "recipe");
            class_7784.class_7489 advancementPaths = output.method_45973(class_7784.class_7490.field_39367, "advancement");
            List<CompletableFuture<?>> writes = new ArrayList<>();
            for (Exported e : recipes) {
                writes.add(FabricDataOutput.write(writer, e.recipe(), recipePaths.method_65773(e.key())));
                if (e.advancement() != null) writes.add(FabricDataOutput.write(writer, e.advancement(), advancementPaths.method_44107(e.advancement().comp_1919())));
            }
            return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
        });
    }

    public record Exported(class_5321<class_1860<?>> key, class_1860<?> recipe, class_8779 advancement) {
    }
}
