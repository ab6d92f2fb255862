/* Stand-in for the game's class_1535 (painting variant): size in blocks, art id, optional title and author. */
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import java.util.Optional;

public record class_1535(int comp_2670, int comp_2671, class_2960 assetId, Optional<class_2561> title, Optional<class_2561> author) {
    /** A variant entry written as its id; reading it back needs registry ops (class_6903) to find the entry. */
    public static final Codec<class_6880<class_1535>> field_51597 = new Codec<>() {
        @Override
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, class_6880<class_1535> entry) {
            // An entry with no registry key is an error in this stub, whereas the game's entry
            // codec can write such a variant inline.
            return entry.method_40230().map(k -> DataResult.success(ops.createString(k.method_29177().toString())))
                    .orElseGet(() -> DataResult.error(() -> "Unregistered painting variant"));
        }

        @Override
        public <T> DataResult<class_6880<class_1535>> parse(DynamicOps<T> ops, T input) {
            if (!(ops instanceof class_6903<T> registryOps)) return DataResult.error(() -> "Painting variants need registry ops");
            return ops.getStringValue(input).flatMap(id -> registryOps.registries.<class_1535>method_46762(class_7924.field_41209)
                    .method_46746(class_5321.method_29179(class_7924.field_41209, class_2960.method_60654(id)))
                    .<DataResult<class_6880<class_1535>>>map(DataResult::success)
                    .orElseGet(() -> DataResult.error(() -> "Unknown painting variant " + id)));
        }
    };

    public int method_59947() { return comp_2670 * comp_2671; }

    /** Host: the data-file form {"asset_id", "width", "height", "title", "author"}; texts as {"translate"} or {"text"}. */
    public JsonObject toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("asset_id", assetId.toString());
        o.addProperty("width", comp_2670);
        o.addProperty("height", comp_2671);
        title.ifPresent(t -> o.add("title", textJson(t)));
        author.ifPresent(t -> o.add("author", textJson(t)));
        return o;
    }

    /** Host: reads the data-file form back. */
    public static class_1535 fromJson(JsonElement json) {
        JsonObject o = json.getAsJsonObject();
        return new class_1535(o.get("width").getAsInt(), o.get("height").getAsInt(), class_2960.method_60654(o.get("asset_id").getAsString()),
                Optional.ofNullable(o.get("title")).map(class_1535::text), Optional.ofNullable(o.get("author")).map(class_1535::text));
    }

    private static JsonObject textJson(class_2561 t) {
        JsonObject o = new JsonObject();
        if (t instanceof class_5250 m && m.key != null) o.addProperty("translate", m.key);
        else o.addProperty("text", t.getString());
        return o;
    }

    private static class_2561 text(JsonElement e) {
        JsonObject o = e.getAsJsonObject();
        return o.has("translate") ? class_2561.method_43471(o.get("translate").getAsString()) : class_2561.method_43470(o.get("text").getAsString());
    }
}
