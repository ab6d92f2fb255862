/* Stand-in for the game's class_2769 (block state property): a name and its allowed values; the first value is the default. */
package net.minecraft;

import java.util.List;

public abstract class class_2769<T extends Comparable<T>> {
    private final String name;
    private final List<T> values;

    protected class_2769(String name, List<T> values) { this.name = name; this.values = List.copyOf(values); }

    public String name() { return name; }
    public List<T> values() { return values; }
    @Override public String toString() { return name; }
}
