/* Stand-in for the game's class_9129 (registry byte buf): a packet byte buf that also carries the registry manager. */
package net.minecraft;

public class class_9129 extends class_2540 {
    private final class_5455 registries;

    public class_9129(class_5455 registries) { this.registries = registries; }
}
