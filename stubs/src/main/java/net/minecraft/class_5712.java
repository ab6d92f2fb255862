/* Stand-in for the game's class_5712 (game event): a name; emitted events are recorded by the world. */
package net.minecraft;

public record class_5712(String name) {
    public static final class_5712 field_28738 = new class_5712("entity_place");
}
