/* Small working replacement of Fabric's FabricLanguageProvider: keeps the translations (key -> text) the mod adds and writes assets/MODID/lang/CODE.json. */
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_5250;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7225;
import net.minecraft.class_7403;
import net.minecraft.class_7784;
import net.minecraft.class_7923;

/**
 * Collects translations in key order and writes them as a single en_us file; unlike Fabric, no
 * constructor takes another language code, the builder lacks overloads such as those for entity
 * types and status effects, and a block's key is built from its registry id rather than taken from
 * the block's own translation key, so a block whose key differs gets another entry.
 */
public abstract class FabricLanguageProvider implements class_2405 {
    protected final FabricDataOutput dataOutput;
    private final String languageCode = "en_us";
    private final CompletableFuture<class_7225.class_7874> registryLookup;
    private final Map<String, String> translations = new TreeMap<>();

    protected FabricLanguageProvider(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
        this.dataOutput = dataOutput;
        this.registryLookup = registryLookup;
    }

    public abstract void generateTranslations(class_7225.class_7874 wrapperLookup, TranslationBuilder translationBuilder);

    @Override
    public CompletableFuture<?> method_10319(class_7403 writer) {
        return registryLookup.thenCompose(lookup -> {
            translations.clear();
            generateTranslations(lookup, (key, value) -> {
                if (translations.putIfAbsent(key, value) != null) throw new RuntimeException("Existing translation key found - " + key + " - Duplicate will be ignored.");
            });
            JsonObject json = new JsonObject();
            translations.forEach(json::addProperty);
            return class_2405.method_10320(writer, json, dataOutput.method_45973(class_7784.class_7490.field_39368, "lang")
                    .method_44107(class_2960.method_60655(dataOutput.getModId(), languageCode)));
        });
    }

    @Override
    public String method_10321() {
        return "Language (" + languageCode + ")";
    }

    @FunctionalInterface
    public interface TranslationBuilder {
        void add(String translationKey, String value);

        default void add(class_1792 item, String value) {
            add(item.method_7876(), value);
        }

        default void add(class_2248 block, String value) {
            class_2960 id = class_7923.field_41175.method_10221(block);
            add("block." + id.method_12836() + "." + id.method_12832().replace('/', '.'), value);
        }

        default void add(class_6862<?> tag, String value) {
            class_2960 id = tag.comp_327();
            add("tag." + tag.comp_326().method_29177().method_12832().replace('/', '.') + "." + id.method_12836() + "." + id.method_12832().replace('/', '.'), value);
        }

        /** The key is the item group's translatable display name. */
        default void add(class_5321<class_1761> group, String value) {
            class_1761 itemGroup = class_7923.field_44687.method_63535(group.method_29177());
            if (itemGroup == null || !(itemGroup.method_7737() instanceof class_5250 text) || text.key == null) {
                throw new UnsupportedOperationException("Cannot add language entry for ItemGroup " + group + " as the display name is not translatable.");
            }
            add(text.key, value);
        }

        /** Adds every entry of an existing language JSON file. */
        default void add(Path existingLanguageFile) throws Exception {
            try (Reader reader = Files.newBufferedReader(existingLanguageFile)) {
                JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                for (Map.Entry<String, com.google.gson.JsonElement> entry : json.entrySet()) add(entry.getKey(), entry.getValue().getAsString());
            }
        }
    }
}
