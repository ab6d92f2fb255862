/* Small working replacement of Fabric's FabricDynamicRegistryProvider: writes the mod's entries of the listed dynamic registries (data/NS/REGISTRY/PATH.json). */
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2405;
import net.minecraft.class_6880;
import net.minecraft.class_7225;
import net.minecraft.class_7403;
import net.minecraft.class_7784;

/**
 * Writes only entries in the mod's namespace, each under a folder named by its registry's path;
 * this stub's Entries offers only addAll, lacking Fabric's methods that add single entries by key.
 */
public abstract class FabricDynamicRegistryProvider implements class_2405 {
    protected final FabricDataOutput output;
    private final CompletableFuture<class_7225.class_7874> registriesFuture;
    private final Entries entries = new Entries();

    public FabricDynamicRegistryProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        this.output = output;
        this.registriesFuture = registriesFuture;
    }

    protected abstract void configure(class_7225.class_7874 wrapperLookup, Entries entries);

    @Override
    public CompletableFuture<?> method_10319(class_7403 writer) {
        return registriesFuture.thenCompose(lookup -> {
            entries.list.clear();
            configure(lookup, entries);
            List<CompletableFuture<?>> writes = new ArrayList<>();
            for (class_6880.class_6883<?> entry : entries.list) {
                var key = entry.method_40230().orElseThrow();
                if (!key.method_29177().method_12836().equals(output.getModId())) continue;
                class_7784.class_7489 paths = output.method_45973(class_7784.class_7490.field_39367, key.method_41185().method_12832());
                writes.add(FabricDataOutput.write(writer, entry.comp_349(), paths.method_44107(key.method_29177())));
            }
            return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
        });
    }

    public static final class Entries {
        public final List<class_6880.class_6883<?>> list = new ArrayList<>();

        /** Every entry of the registry (only the mod's own namespace is written). */
        public <T> void addAll(class_7225.class_7226<T> registry) {
            registry.method_42017().forEach(list::add);
        }
    }
}
