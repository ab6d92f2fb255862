/* Stand-in for the game's class_2754 (enum block state property). */
package net.minecraft;

import java.util.Arrays;
import java.util.List;

public class class_2754<T extends Enum<T>> extends class_2769<T> {
    protected class_2754(String name, List<T> values) { super(name, values); }

    public static <T extends Enum<T>> class_2754<T> method_11850(String name, Class<T> type) {
        return new class_2754<>(name, Arrays.asList(type.getEnumConstants()));
    }
    @SafeVarargs
    public static <T extends Enum<T>> class_2754<T> method_11851(String name, Class<T> type, T... values) {
        return new class_2754<>(name, List.of(values));
    }
}
