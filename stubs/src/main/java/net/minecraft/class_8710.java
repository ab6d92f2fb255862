/* Stand-in for the game's class_8710 (custom payload): a payload knows its id; codecs built from write/read. */
package net.minecraft;

import java.util.function.BiConsumer;
import java.util.function.Function;

public interface class_8710 {
    class_9154<? extends class_8710> method_56479();

    static <B, T extends class_8710> class_9139<B, T> method_56484(BiConsumer<T, B> encoder, Function<B, T> decoder) {
        return new class_9139<>() {
            @Override public T decode(B buf) { return decoder.apply(buf); }
            @Override public void encode(B buf, T value) { encoder.accept(value, buf); }
        };
    }

    /** The payload id. */
    record class_9154<T extends class_8710>(class_2960 comp_2242) {}
}
