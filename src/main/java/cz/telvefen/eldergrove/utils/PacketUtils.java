package cz.telvefen.eldergrove.utils;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_2540;

/**
 * Writes a set of strings as its size followed by each string; readSet reads them back in the same
 * order.
 */
public class PacketUtils {
    public static Set<String> readSet(class_2540 buf) {
        final int size = buf.readInt();
        // A HashSet, so callers may add to or remove from the result.
        Set<String> set = new HashSet<>();
        // A negative size reads no strings; duplicate strings in the buffer collapse into one
        // entry.
        for (int i = 0; i < size; i++) {
            set.add(buf.method_19772());
        }
        return set;
    }

    public static void writeSet(class_2540 buf, Set<String> set) {
        // The size goes first so that readSet knows how many strings follow; the set's iteration
        // order becomes the wire order.
        buf.method_53002(set.size());
        for (String value : set) {
            buf.method_10814(value);
        }
    }
}
