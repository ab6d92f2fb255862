/* Stand-in for the game's class_26 (persistent state manager): states by id, read from and written to <world>/data/<id>.json (NBT as JSON). */
package net.minecraft;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_26 {
    private final Path directory;
    private final class_7225.class_7874 registries;
    private final Map<String, class_18> loaded = new LinkedHashMap<>();

    /** Host: directory is the world's data folder. */
    public class_26(Path directory, class_7225.class_7874 registries) {
        this.directory = directory;
        this.registries = registries;
    }

    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_17924(class_18.class_8645<T> type, String id) {
        class_18 state = loaded.get(id);
        if (state == null) {
            // Reads <id>.json text in this stub, unlike the game, which keeps each state in a
            // compressed NBT file named <id>.dat.
            Path file = directory.resolve(id + ".json");
            if (Files.exists(file)) {
                try {
                    class_2487 nbt = (class_2487) fromJson(JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)));
                    state = type.deserializer.apply(nbt.method_10562("data"), registries);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            } else {
                state = type.constructor.get();
            }
            loaded.put(id, state);
        }
        return (T) state;
    }

    /** Writes every dirty state as {"data": ...}. */
    public void method_125() {
        loaded.forEach((id, state) -> {
            if (!state.method_79()) return;
            class_2487 root = new class_2487();
            root.method_10566("data", state.method_75(new class_2487(), registries));
            try {
                Files.createDirectories(directory);
                Files.writeString(directory.resolve(id + ".json"), new GsonBuilder().setPrettyPrinting().create().toJson(toJson(root)), StandardCharsets.UTF_8);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            state.method_78(false);
        });
    }

    // JSON form: compound -> object, list -> array, string -> string, int -> number, byte -> {"$byte": n}, int array -> {"$ints": [...]}.
    static JsonElement toJson(class_2520 e) {
        if (e instanceof class_2487 c) {
            JsonObject o = new JsonObject();
            c.entries.forEach((k, v) -> o.add(k, toJson(v)));
            return o;
        }
        if (e instanceof class_2499 l) {
            JsonArray a = new JsonArray();
            l.forEach(v -> a.add(toJson(v)));
            return a;
        }
        if (e instanceof class_2519 s) return new JsonPrimitive(s.value());
        if (e instanceof class_2495 ia) {
            JsonArray a = new JsonArray();
            for (int i : ia.method_10588()) a.add(i);
            JsonObject o = new JsonObject();
            o.add("$ints", a);
            return o;
        }
        class_2487.Num n = (class_2487.Num) e;
        if (n.type() == 3) return new JsonPrimitive(n.value());
        JsonObject o = new JsonObject();
        o.addProperty("$byte", n.value());
        return o;
    }

    static class_2520 fromJson(JsonElement j) {
        if (j.isJsonArray()) {
            class_2499 l = new class_2499();
            j.getAsJsonArray().forEach(v -> l.add(fromJson(v)));
            return l;
        }
        if (j.isJsonPrimitive()) {
            JsonPrimitive p = j.getAsJsonPrimitive();
            // Every JSON number reads back as an int tag, so the game's other numeric tag types
            // have no form in these files.
            return p.isNumber() ? new class_2487.Num(3, p.getAsInt()) : class_2519.method_23256(p.getAsString());
        }
        JsonObject o = j.getAsJsonObject();
        if (o.size() == 1 && o.has("$byte")) return new class_2487.Num(1, o.get("$byte").getAsByte());
        if (o.size() == 1 && o.has("$ints")) {
            JsonArray a = o.getAsJsonArray("$ints");
            int[] is = new int[a.size()];
            for (int i = 0; i < is.length; i++) is[i] = a.get(i).getAsInt();
            return new class_2495(is);
        }
        class_2487 c = new class_2487();
        o.entrySet().forEach(en -> c.method_10566(en.getKey(), fromJson(en.getValue())));
        return c;
    }
}
