/* Stand-in for the game's class_4942 (model template): parent model; uploading gives a JSON model with textures. */
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

public record class_4942(class_2960 parent) {
    static class_4942 block(String parent) {
        return new class_4942(class_2960.method_60656("block/" + parent));
    }

    /** Puts {"parent", "textures"} under the id into the collector and returns the id. */
    public class_2960 upload(class_2960 id, class_4944 textures, BiConsumer<class_2960, Supplier<JsonElement>> collector) {
        JsonObject json = new JsonObject();
        json.addProperty("parent", parent.toString());
        // Writes every texture given; the game writes only the template's required keys and throws
        // when one is missing.
        if (!textures.textures.isEmpty()) {
            JsonObject t = new JsonObject();
            textures.textures.forEach((k, v) -> t.addProperty(k.name(), v.toString()));
            json.add("textures", t);
        }
        collector.accept(id, () -> json);
        return id;
    }
}
