/* Small working replacement of Fabric's FabricDataGenerator: packs of providers for one mod, run into the output folder. */
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.loader.ModMetadata;
import net.fabricmc.loader.api.ModContainer;
import net.minecraft.class_2403;
import net.minecraft.class_2405;
import net.minecraft.class_5455;
import net.minecraft.class_7225;
import net.minecraft.class_7877;

public final class FabricDataGenerator extends class_2403 {
    private final FabricDataOutput output;
    private final CompletableFuture<class_7225.class_7874> registriesFuture;

    public FabricDataGenerator(Path outputPath, ModContainer mod) {
        super(outputPath);
        this.output = new FabricDataOutput(mod, ModMetadata.get().id(), outputPath);
        this.registriesFuture = new CompletableFuture<>();
    }

    /** Host: runs a datagen entrypoint: builds its dynamic registries, lets it add its providers, runs them all. */
    public void run(DataGeneratorEntrypoint entrypoint) {
        class_7877 registryBuilder = new class_7877();
        entrypoint.buildRegistry(registryBuilder);
        registriesFuture.complete(registryBuilder.method_46781(new class_5455()));
        entrypoint.onInitializeDataGenerator(this);
        method_10315();
    }

    public Pack createPack() {
        return new Pack(true, output.getModId(), output);
    }

    public final class Pack extends class_2403.class_7856 {
        private Pack(boolean shouldRun, String name, FabricDataOutput output) {
            super(shouldRun, name, output);
        }

        public <T extends class_2405> T addProvider(Factory<T> factory) {
            return method_46566(o -> factory.create(output));
        }

        public <T extends class_2405> T addProvider(RegistryDependentFactory<T> factory) {
            return method_46566(o -> factory.create(output, registriesFuture));
        }

        @FunctionalInterface
        public interface Factory<T extends class_2405> {
            T create(FabricDataOutput output);
        }

        @FunctionalInterface
        public interface RegistryDependentFactory<T extends class_2405> {
            T create(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture);
        }
    }
}
