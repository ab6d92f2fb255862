/* Stand-in for the game's class_2405 (data provider): runs against a writer and has a name. */
package net.minecraft;

import com.google.common.hash.HashCode;
import com.google.common.hash.Hashing;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

public interface class_2405 {
    CompletableFuture<?> method_10319(class_7403 writer);

    String method_10321();

    /** Encodes each value with the codec and writes it as JSON at the path of its key. */
    static <T, E> CompletableFuture<?> method_65771(class_7403 writer, Codec<E> codec, Function<T, Path> pathFunction, Map<T, E> values) {
        return CompletableFuture.allOf(values.entrySet().stream().map(e -> method_10320(writer,
                codec.encodeStart(JsonOps.INSTANCE, e.getValue()).getOrThrow(), pathFunction.apply(e.getKey()))).toArray(CompletableFuture[]::new));
    }

    /** Writes one JSON element (pretty printed). */
    static CompletableFuture<?> method_10320(class_7403 writer, JsonElement json, Path path) {
        return CompletableFuture.runAsync(() -> {
            try {
                // JSON keys stay in insertion order here, unlike the game, which sorts them.
                byte[] bytes = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(json).getBytes(StandardCharsets.UTF_8);
                HashCode hash = Hashing.sha1().hashBytes(bytes);
                writer.method_43346(path, bytes, hash);
            } catch (java.io.IOException ex) {
                throw new java.io.UncheckedIOException(ex);
            }
        });
    }
}
