/* Stand-in for the game's class_2509 (NBT ops): codecs read and write NBT elements. */
package net.minecraft;

import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2509 implements DynamicOps<class_2520> {
    public static final class_2509 field_11560 = new class_2509();

    private class_2509() {}

    /**
     * An empty compound here; the game's ops give the end tag.
     */
    @Override public class_2520 empty() { return new class_2487(); }
    /**
     * Only bytes keep their kind; every other number becomes an int tag of its long value,
     * dropping fractions, unlike the game's ops.
     */
    @Override public class_2520 createNumeric(Number value) { return new class_2487.Num(value instanceof Byte ? 1 : 3, value.longValue()); }
    @Override public class_2520 createString(String value) { return class_2519.method_23256(value); }
    @Override public class_2520 createBoolean(boolean value) { return new class_2487.Num(1, value ? 1 : 0); }
    @Override public class_2520 createList(List<class_2520> elements) {
        class_2499 l = new class_2499();
        l.addAll(elements);
        return l;
    }
    @Override public class_2520 createMap(Map<String, class_2520> map) {
        class_2487 c = new class_2487();
        c.entries.putAll(map);
        return c;
    }
    @Override public DataResult<Number> getNumberValue(class_2520 input) {
        return input instanceof class_2487.Num n ? DataResult.success(n.value()) : DataResult.error(() -> "Not a number: " + input);
    }
    @Override public DataResult<String> getStringValue(class_2520 input) {
        return input instanceof class_2519 s ? DataResult.success(s.value()) : DataResult.error(() -> "Not a string: " + input);
    }
    @Override public DataResult<Boolean> getBooleanValue(class_2520 input) {
        return input instanceof class_2487.Num n ? DataResult.success(n.value() != 0) : DataResult.error(() -> "Not a boolean: " + input);
    }
    @Override public DataResult<List<class_2520>> getList(class_2520 input) {
        return input instanceof class_2499 l ? DataResult.success(List.copyOf(l)) : DataResult.error(() -> "Not a list: " + input);
    }
    @Override public DataResult<Map<String, class_2520>> getMap(class_2520 input) {
        return input instanceof class_2487 c ? DataResult.success(new LinkedHashMap<>(c.entries)) : DataResult.error(() -> "Not a map: " + input);
    }
}
