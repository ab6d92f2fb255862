/* Stand-in for the game's class_4543 (biome access) of a world. */
package net.minecraft;

public class class_4543 {
    private final class_1937 world;

    public class_4543(class_1937 world) { this.world = world; }

    public class_6880<class_1959> method_24938(double x, double y, double z) { return world.method_23753(class_2338.method_49637(x, y, z)); }
}
