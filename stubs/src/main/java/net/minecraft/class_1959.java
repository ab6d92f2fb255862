/* Stand-in for the game's class_1959 (biome): only its registry key matters here. */
package net.minecraft;

public class class_1959 {
    /** Host: the entry a world reports for a biome id, e.g. "pale_garden". */
    public static class_6880<class_1959> entry(String id) {
        class_5321<class_1959> key = class_5321.method_29179(class_5321.method_29180(class_2960.method_60656("worldgen/biome")), class_2960.method_60656(id));
        return new class_6880.class_6883<>(key, new class_1959());
    }
}
