/* Stand-in for the game's class_1282 (damage source): just its name. */
package net.minecraft;

public class class_1282 {
    private final String name;

    public class_1282(String name) { this.name = name; }

    @Override
    public String toString() { return name; }
}
