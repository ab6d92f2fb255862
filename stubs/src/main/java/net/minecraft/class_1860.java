/* Stand-in for the game's class_1860 (recipe). Generated recipes keep their JSON-shaped fields. */
package net.minecraft;

import java.util.Map;

public interface class_1860<T> {
    /** A recipe as data: its type id and its fields in JSON order (items, tags, numbers, strings, lists, maps). */
    record Data(String type, Map<String, Object> fields) implements class_1860<Object> {}
}
