/* Stand-in for the game's class_7157 (command registry access): the registries commands may look up. */
package net.minecraft;

public class class_7157 {
    public final class_5455 registries;

    public class_7157(class_5455 registries) { this.registries = registries; }
}
