/* Stand-in for the mod loader's metadata reader: fabric.mod.json from the class path. */
package net.fabricmc.loader;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public record ModMetadata(String id, JsonObject entrypoints, List<String> mixins) {
    private static ModMetadata instance;

    public static synchronized ModMetadata get() {
        if (instance == null) {
            try (InputStream in = ClassLoader.getSystemResourceAsStream("fabric.mod.json")) {
                if (in == null) {
                    throw new IllegalStateException("fabric.mod.json is not on the class path");
                }
                JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                List<String> mixins = new ArrayList<>();
                if (json.has("mixins")) {
                    for (JsonElement e : json.getAsJsonArray("mixins")) {
                        // An object entry's environment key is ignored, so each config applies on
                        // every side; Fabric skips configs meant for the other side.
                        mixins.add(e.isJsonObject() ? e.getAsJsonObject().get("config").getAsString() : e.getAsString());
                    }
                }
                JsonObject entrypoints = json.has("entrypoints") ? json.getAsJsonObject("entrypoints") : new JsonObject();
                instance = new ModMetadata(json.get("id").getAsString(), entrypoints, mixins);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return instance;
    }

    /** Creates the objects an entrypoint names, in the order fabric.mod.json lists them. */
    public <T> List<T> entrypoints(String name, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (!entrypoints.has(name)) {
            return out;
        }
        for (JsonElement e : entrypoints.getAsJsonArray(name)) {
            // The adapter key is ignored and each value must name a class with a no-argument
            // constructor; Fabric's default adapter also accepts Class::method and Class::field
            // references.
            String className = e.isJsonObject() ? e.getAsJsonObject().get("value").getAsString() : e.getAsString();
            try {
                out.add(type.cast(Class.forName(className).getDeclaredConstructor().newInstance()));
            } catch (ReflectiveOperationException ex) {
                throw new IllegalStateException("Cannot create entrypoint " + className, ex);
            }
        }
        return out;
    }
}
