/* Stand-in for the game's class_2403 (data generator) and its pack class_7856: packs of providers run into the output folder. */
package net.minecraft;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class class_2403 {
    protected final Path field_11280;
    protected final List<class_7856> packs = new ArrayList<>();

    public class_2403(Path outputPath) {
        this.field_11280 = outputPath;
    }

    /** Runs every provider of every pack that should run, waiting for each. */
    public void method_10315() {
        for (class_7856 pack : packs) {
            if (!pack.shouldRun) continue;
            // One fixed writer serves every provider here; the game's generator keeps an output
            // cache.
            for (class_2405 provider : pack.providers) provider.method_10319(class_7403.field_39439).join();
        }
    }

    public class class_7856 {
        final boolean shouldRun;
        final String name;
        final class_7784 output;
        final List<class_2405> providers = new ArrayList<>();

        public class_7856(boolean shouldRun, String name, class_7784 output) {
            this.shouldRun = shouldRun;
            this.name = name;
            this.output = output;
            packs.add(this);
        }

        public <T extends class_2405> T method_46566(Function<class_7784, T> factory) {
            T provider = factory.apply(output);
            providers.add(provider);
            return provider;
        }
    }
}
