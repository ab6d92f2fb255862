/* Stand-in for the game's class_1887 (enchantment): its description and definition (items, weight, levels, costs, slots). */
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;

/**
 * Carries only description and definition; the game's enchantment also has an exclusive set and
 * effects, which toJson does not write and fromJson does not read.
 */
public record class_1887(class_2561 comp_2686, class_1887.class_9427 comp_2687) {
    /** Host: the data pack JSON form (as the game writes data/<ns>/enchantment/<path>.json). */
    public JsonElement toJson() {
        JsonObject json = new JsonObject();
        JsonObject description = new JsonObject();
        if (comp_2686 instanceof class_5250 t && t.key != null) description.addProperty("translate", t.key);
        else description.addProperty("text", comp_2686.getString());
        json.add("description", description);
        class_9427 d = comp_2687;
        if (d.supportedItems() instanceof class_6885.class_6888<class_1792> named) {
            json.addProperty("supported_items", "#" + named.tag().comp_327());
        } else {
            JsonArray items = new JsonArray();
            d.supportedItems().forEach(e -> items.add(e.method_40230().orElseThrow().method_29177().toString()));
            json.add("supported_items", items);
        }
        json.addProperty("weight", d.weight());
        json.addProperty("max_level", d.maxLevel());
        json.add("min_cost", cost(d.minCost()));
        json.add("max_cost", cost(d.maxCost()));
        json.addProperty("anvil_cost", d.anvilCost());
        JsonArray slots = new JsonArray();
        // Every slot group is written as mainhand here; the game writes each group's own name.
        d.slots().forEach(slot -> slots.add("mainhand"));
        json.add("slots", slots);
        return json;
    }

    /** Host: reads toJson's form back (supported items given as an item tag "#ns:path"). */
    public static class_1887 fromJson(JsonObject json) {
        String items = json.get("supported_items").getAsString();
        // Only a tag string is read here; the game's format also takes a single item or a list.
        class_6885<class_1792> supported = class_7923.field_41178.method_46735(class_6862.method_40092(class_7924.field_41197, class_2960.method_60654(items.substring(1))));
        JsonObject min = json.getAsJsonObject("min_cost"), max = json.getAsJsonObject("max_cost");
        class_9427 definition = method_58442(supported, json.get("weight").getAsInt(), json.get("max_level").getAsInt(),
                method_58441(min.get("base").getAsInt(), min.get("per_level_above_first").getAsInt()),
                method_58441(max.get("base").getAsInt(), max.get("per_level_above_first").getAsInt()),
                json.get("anvil_cost").getAsInt(), class_9274.field_49217);
        JsonObject description = json.getAsJsonObject("description");
        class_2561 text = description.has("translate") ? class_2561.method_43471(description.get("translate").getAsString())
                : class_2561.method_43470(description.get("text").getAsString());
        return new class_1887(text, definition);
    }

    private static JsonObject cost(class_9426 cost) {
        JsonObject json = new JsonObject();
        json.addProperty("base", cost.base());
        json.addProperty("per_level_above_first", cost.perLevelAboveFirst());
        return json;
    }

    /** definition */
    public static class_9427 method_58442(class_6885<class_1792> supportedItems, int weight, int maxLevel, class_9426 minCost, class_9426 maxCost, int anvilCost, class_9274... slots) {
        // The definition has no primary items, unlike the game's.
        return new class_9427(supportedItems, weight, maxLevel, minCost, maxCost, anvilCost, List.of(slots));
    }

    /** leveledCost */
    public static class_9426 method_58441(int base, int perLevel) {
        return new class_9426(base, perLevel);
    }

    /** builder */
    public static class_9700 method_60030(class_9427 definition) {
        return new class_9700(definition);
    }

    /** Definition. */
    public record class_9427(class_6885<class_1792> supportedItems, int weight, int maxLevel, class_9426 minCost, class_9426 maxCost, int anvilCost, List<class_9274> slots) {}

    /** Cost. */
    public record class_9426(int base, int perLevelAboveFirst) {}

    /** Builder. */
    public static class class_9700 {
        private final class_9427 definition;

        class_9700(class_9427 definition) {
            this.definition = definition;
        }

        /** build: the description is the translation of enchantment.<ns>.<path>. */
        public class_1887 method_60060(class_2960 id) {
            return new class_1887(class_2561.method_43471("enchantment." + id.method_12836() + "." + id.method_12832().replace('/', '.')), definition);
        }
    }
}
