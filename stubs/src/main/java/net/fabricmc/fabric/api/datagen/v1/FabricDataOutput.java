/* Small working replacement of Fabric's FabricDataOutput: the data output folder of one mod. */
package net.fabricmc.fabric.api.datagen.v1;

import com.google.gson.JsonElement;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.loader.api.ModContainer;
import net.minecraft.class_2405;
import net.minecraft.class_7403;
import net.minecraft.class_7784;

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

    /** Host: the JSON form of a generated value, from its stand-in class's toJson(); null (reported, skipped) if it has none. */
    public static JsonElement toJson(Object value) {
        Method method;
        try {
            method = value.getClass().getMethod("toJson");
        } catch (NoSuchMethodException e) {
            System.err.println("[datagen] no JSON form for " + value.getClass().getName() + "; skipped");
            return null;
        }
        try {
            method.setAccessible(true);
            return (JsonElement) method.invoke(value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot write " + value, e);
        }
    }

    /** Host: writes the value's JSON (if it has a JSON form) at the path; the future of the write. */
    public static CompletableFuture<?> write(class_7403 writer, Object value, Path path) {
        JsonElement json = toJson(value);
        return json == null ? CompletableFuture.completedFuture(null) : class_2405.method_10320(writer, json, path);
    }
}
