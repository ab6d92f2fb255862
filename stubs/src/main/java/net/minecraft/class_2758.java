/* Stand-in for the game's class_2758 (integer block state property, min..max). */
package net.minecraft;

import java.util.List;
import java.util.stream.IntStream;

public class class_2758 extends class_2769<Integer> {
    protected class_2758(String name, int min, int max) { super(name, IntStream.rangeClosed(min, max).boxed().toList()); }

    public static class_2758 method_11867(String name, int min, int max) { return new class_2758(name, min, max); }
}
