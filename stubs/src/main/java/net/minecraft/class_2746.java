/* Stand-in for the game's class_2746 (boolean block state property); default false. */
package net.minecraft;

import java.util.List;

public class class_2746 extends class_2769<Boolean> {
    protected class_2746(String name) { super(name, List.of(false, true)); }

    public static class_2746 method_11825(String name) { return new class_2746(name); }
}
