/* Small working replacement of DataFixerUpper's MapCodec: encodes a value into, and reads it from, the entries of a string-keyed map. */
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

public abstract class MapCodec<A> {
    public abstract <T> DataResult<A> decode(DynamicOps<T> ops, Map<String, T> input);

    public abstract <T> DataResult<Void> encode(A input, DynamicOps<T> ops, Map<String, T> output);

    /** The whole map as a codec. */
    public Codec<A> codec() {
        MapCodec<A> self = this;
        return new Codec<>() {
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input) {
                Map<String, T> map = new LinkedHashMap<>();
                return self.encode(input, ops, map).map(v -> ops.createMap(map));
            }
            public <T> DataResult<A> parse(DynamicOps<T> ops, T input) {
                return ops.getMap(input).flatMap(map -> self.decode(ops, map));
            }
        };
    }

    /** This field as one field of a record codec. */
    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(getter, this);
    }

    public static <A> MapCodec<A> unit(A value) {
        return unit(() -> value);
    }

    /** Writes nothing; reads as the supplied value. */
    public static <A> MapCodec<A> unit(Supplier<A> value) {
        return new MapCodec<>() {
            public <T> DataResult<A> decode(DynamicOps<T> ops, Map<String, T> input) { return DataResult.success(value.get()); }
            public <T> DataResult<Void> encode(A input, DynamicOps<T> ops, Map<String, T> output) { return DataResult.success(null); }
        };
    }
}
