/* Stand-in for the game's class_1863 (recipe manager): recipes by key. */
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public class class_1863 {
    private final Map<class_5321<class_1860<?>>, class_8786<?>> recipes = new LinkedHashMap<>();

    /** Host: adds (or replaces) a recipe. */
    public void add(class_8786<?> recipe) {
        recipes.put(recipe.comp_1932(), recipe);
    }

    /** Host: every recipe. */
    public Collection<class_8786<?>> values() {
        return recipes.values();
    }

    /** Host: loads data/NS/recipe/PATH.json from the class path as data recipes (type + JSON fields). */
    public void loadRecipes() {
        class_5455.forEachDataFile((name, in) -> {
            try (in) {
                String[] parts = name.split("/", 4);
                if (parts.length < 4 || !parts[2].equals("recipe") || !name.endsWith(".json")) return;
                // Each recipe is kept as its type string and raw JSON fields, whereas the game
                // decodes every recipe into a typed recipe object.
                JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                Map<String, Object> fields = new LinkedHashMap<>();
                json.entrySet().forEach(e -> { if (!e.getKey().equals("type")) fields.put(e.getKey(), e.getValue()); });
                class_2960 id = class_2960.method_60655(parts[1], parts[3].substring(0, parts[3].length() - 5));
                add(new class_8786<>(class_5321.method_29179(class_7924.field_52178, id), new class_1860.Data(json.get("type").getAsString(), fields)));
            }
        });
    }

    public Optional<class_8786<?>> method_8130(class_5321<class_1860<?>> key) {
        return Optional.ofNullable(recipes.get(key));
    }
}
