/* Stand-in for the game's class_2371 (fixed-size list with a default value). */
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_2371<T> extends AbstractList<T> {
    private final List<T> list;
    private final T defaultValue;

    private class_2371(List<T> list, T defaultValue) { this.list = list; this.defaultValue = defaultValue; }

    public static <T> class_2371<T> method_10213(int size, T defaultValue) {
        return new class_2371<>(new ArrayList<>(Collections.nCopies(size, defaultValue)), defaultValue);
    }

    @Override public T get(int i) { return list.get(i); }
    @Override public T set(int i, T v) { return list.set(i, v); }
    /**
     * Add and remove resize the list here, while the game's sized list cannot grow or shrink and
     * throws.
     */
    @Override public void add(int i, T v) { list.add(i, v); }
    @Override public T remove(int i) { return list.remove(i); }
    @Override public int size() { return list.size(); }
    @Override public void clear() { if (defaultValue == null) list.clear(); else Collections.fill(list, defaultValue); }
}
