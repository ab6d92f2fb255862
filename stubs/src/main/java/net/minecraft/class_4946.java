/* Stand-in for the game's class_4946 (textured model: template + textures) and its factory class_4947. */
package net.minecraft;

import com.google.gson.JsonElement;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

public class class_4946 {
    public static final class_4947 field_23040 = factory(class_4942.block("cube_bottom_top"), b -> new class_4944()
            .method_25868(class_4945.SIDE, class_4944.method_25866(b, "_side")).method_25868(class_4945.field_23015, class_4944.method_25866(b, "_top"))
            .method_25868(class_4945.BOTTOM, class_4944.method_25866(b, "_bottom")));
    public static final class_4947 field_23055 = factory(class_4942.block("cube_column"), class_4946::sideEnd);
    public static final class_4947 field_23056 = factory(class_4942.block("cube_column_horizontal"), class_4946::sideEnd);

    private final class_4944 textures;
    private final class_4942 model;

    class_4946(class_4944 textures, class_4942 model) {
        this.textures = textures;
        this.model = model;
    }

    private static class_4944 sideEnd(class_2248 b) {
        return new class_4944().method_25868(class_4945.SIDE, class_4944.method_25866(b, "_side")).method_25868(class_4945.END, class_4944.method_25866(b, "_top"));
    }

    private static class_4947 factory(class_4942 model, Function<class_2248, class_4944> textures) {
        return block -> new class_4946(textures.apply(block), model);
    }

    /**
     * The game applies the modifier to this model's own texture map and returns this model; this
     * stub edits a copy and returns a new model, leaving the original unchanged.
     */
    public class_4946 method_25917(Consumer<class_4944> modifier) {
        class_4944 copy = textures.copy();
        modifier.accept(copy);
        return new class_4946(copy, model);
    }

    public class_2960 method_25915(class_2248 block, String suffix, BiConsumer<class_2960, Supplier<JsonElement>> collector) {
        return model.upload(class_4941.block(block, suffix), textures, collector);
    }

    @FunctionalInterface
    public interface class_4947 {
        class_4946 get(class_2248 block);

        default class_2960 method_25923(class_2248 block, BiConsumer<class_2960, Supplier<JsonElement>> collector) {
            return get(block).method_25915(block, "", collector);
        }
    }
}
