/* Small working replacement of DataFixerUpper's DynamicOps: builds and reads a serialized form (NBT, JSON) of primitives, lists and string-keyed maps. */
package com.mojang.serialization;

import java.util.List;
import java.util.Map;

public interface DynamicOps<T> {
    T empty();

    T createNumeric(Number value);

    T createString(String value);

    T createBoolean(boolean value);

    /** A list of elements, in order. */
    T createList(List<T> elements);

    /** A map with string keys, in insertion order. */
    T createMap(Map<String, T> map);

    DataResult<Number> getNumberValue(T input);

    DataResult<String> getStringValue(T input);

    DataResult<Boolean> getBooleanValue(T input);

    DataResult<List<T>> getList(T input);

    DataResult<Map<String, T>> getMap(T input);

    default T createInt(int value) {
        return createNumeric(value);
    }
}
