/* Small working replacement of Fabric's FabricDataOutput: the data output folder of one mod. */
package net.fabricmc.fabric.api.datagen.v1;

import com.google.gson.*;
import java.lang.reflect.*;
import java.util.*;
import net.minecraft.*;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.loader.api.ModContainer;

/**
 * Unlike Fabric's class, takes the mod id as its own argument instead of reading it from the
 * container, and has no strict-validation flag.
 */
public class FabricDataOutput extends class_7784 {
    private final ModContainer modContainer;
    private final String modId;

    public FabricDataOutput(ModContainer modContainer, String modId, Path path) {
        super(path);
        this.modContainer = modContainer;
        this.modId = modId;
    }

    public ModContainer getModContainer() {
        return modContainer;
    }

    public String getModId() {
        return modId;
    }

    /** Host: the JSON form of a generated value: its class's toJson() if it has one, else its plain fields (ids for registered things). */
    public static JsonElement toJson(Object value) {
        try {
            Method m = value.getClass().getMethod("toJson");
            return (JsonElement) m.invoke(value);
        } catch (NoSuchMethodException e) {
            return plain(value, new IdentityHashMap<>());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot write " + value, e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static JsonElement plain(Object v, Map<Object, Object> seen) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement j) return j;
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Enum<?> e) return new JsonPrimitive(e.name().toLowerCase(Locale.ROOT));
        if (v instanceof String || v instanceof class_2960 || v instanceof Character) return new JsonPrimitive(v.toString());
        if (v instanceof class_5321<?> k) return new JsonPrimitive(k.method_29177().toString());
        if (v instanceof class_6862<?> t) return new JsonPrimitive("#" + t.comp_327());
        if (v instanceof class_6880<?> e) return e.method_40230().isPresent() ? plain(e.method_40230().get(), seen) : plain(e.comp_349(), seen);
        if (v instanceof Optional<?> o) return plain(o.orElse(null), seen);
        if (v instanceof class_8779 a) return plain(a.comp_1920(), seen);
        for (class_2378 r : class_7923.ALL.values()) {
            class_2960 id = r.method_10221(v);
            if (id != null) return new JsonPrimitive(id.toString());
        }
        Object self = v;
        if (seen.put(self, v) != null) return new JsonPrimitive(v.toString());
        try {
            JsonObject o = new JsonObject();
            if (v instanceof class_1860.Data d) { o.addProperty("type", d.type()); v = d.fields(); }
            if (v instanceof class_10439.class_10441 d) { o.addProperty("type", d.type()); v = d.fields(); }
            if (v instanceof Map<?, ?> m) {
                m.forEach((k, x) -> { JsonElement j = plain(k, seen); o.add(j.isJsonPrimitive() ? j.getAsString() : k.toString(), plain(x, seen)); });
                return o;
            }
            if (v instanceof Iterable<?> || v instanceof Object[]) {
                JsonArray a = new JsonArray();
                (v instanceof Object[] arr ? Arrays.asList(arr) : (Iterable<?>) v).forEach(x -> a.add(plain(x, seen)));
                return a;
            }
            if (v.getClass().getName().startsWith("java")) return new JsonPrimitive(v.toString());
            for (Class<?> c = v.getClass(); c != Object.class; c = c.getSuperclass())
                for (Field f : c.getDeclaredFields()) {
                    if (Modifier.isStatic(f.getModifiers()) || o.has(f.getName())) continue;
                    f.setAccessible(true);
                    o.add(f.getName(), plain(f.get(v), seen));
                }
            return o;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } finally {
            seen.remove(self);
        }
    }

    /** Host: writes the value's JSON (if it has a JSON form) at the path; the future of the write. */
    public static CompletableFuture<?> write(class_7403 writer, Object value, Path path) {
        JsonElement json = toJson(value);
        return json == null ? CompletableFuture.completedFuture(null) : class_2405.method_10320(writer, json, path);
    }
}
