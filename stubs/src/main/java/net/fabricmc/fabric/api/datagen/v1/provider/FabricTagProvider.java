/* Small working replacement of Fabric's FabricTagProvider: keeps, per tag, the elements, element keys and nested tags the mod adds, and writes data/NS/tags/REGISTRY/PATH.json. */
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2378;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_6862;
import net.minecraft.class_7225;
import net.minecraft.class_7403;
import net.minecraft.class_7784;

/**
 * Collects entries per tag while method_10514 runs and writes one values list per tag once the
 * lookup completes; unlike Fabric's builder, no entry can be optional and no tag can set replace,
 * and unlike the game's tag provider, keys and nested tags are written without checking that they
 * exist.
 */
public abstract class FabricTagProvider<T> implements class_2405 {
    protected final FabricDataOutput output;
    protected final class_5321<? extends class_2378<T>> registryRef;
    private final CompletableFuture<class_7225.class_7874> registriesFuture;
    private final Map<class_6862<T>, FabricTagBuilder> builders = new LinkedHashMap<>();

    public FabricTagProvider(FabricDataOutput output, class_5321<? extends class_2378<T>> registryRef, CompletableFuture<class_7225.class_7874> registriesFuture) {
        this.output = output;
        this.registryRef = registryRef;
        this.registriesFuture = registriesFuture;
    }

    protected abstract void method_10514(class_7225.class_7874 wrapperLookup);

    protected FabricTagBuilder getOrCreateTagBuilder(class_6862<T> tag) {
        return builders.computeIfAbsent(tag, t -> new FabricTagBuilder());
    }

    @Override
    public CompletableFuture<?> method_10319(class_7403 writer) {
        return registriesFuture.thenCompose(lookup -> {
            builders.clear();
            method_10514(lookup);
            class_2378<T> registry = new class_5455().method_30530(registryRef);
            class_7784.class_7489 resolver = output.method_45973(class_7784.class_7490.field_39367, "tags/" + registryRef.method_29177().method_12832());
            return CompletableFuture.allOf(builders.entrySet().stream().map(e -> {
                JsonArray values = new JsonArray();
                for (Object entry : e.getValue().entries) values.add(idOf(registry, entry));
                JsonObject json = new JsonObject();
                json.add("values", values);
                return class_2405.method_10320(writer, json, resolver.method_44107(e.getKey().comp_327()));
            }).toArray(CompletableFuture[]::new));
        });
    }

    /** "#ns:path" for a nested tag, the key's id for a key, else the element's id in its registry. */
    @SuppressWarnings("unchecked")
    private String idOf(class_2378<T> registry, Object entry) {
        if (entry instanceof class_6862<?> tag) return "#" + tag.comp_327();
        if (entry instanceof class_5321<?> key) return key.method_29177().toString();
        class_2960 id = registry.method_10221((T) entry);
        if (id == null) throw new IllegalStateException("Unregistered element in a tag of " + registryRef + ": " + entry);
        return id.toString();
    }

    @Override
    public String method_10321() {
        return "Tags for " + registryRef;
    }

    /** One tag: entries are elements (T), element keys (class_5321) or nested tags (class_6862), in order. */
    public final class FabricTagBuilder {
        public final List<Object> entries = new ArrayList<>();

        public FabricTagBuilder add(T element) {
            entries.add(element);
            return this;
        }

        public FabricTagBuilder add(class_5321<T> key) {
            entries.add(key);
            return this;
        }

        public FabricTagBuilder addTag(class_6862<T> tag) {
            entries.add(tag);
            return this;
        }
    }
}
