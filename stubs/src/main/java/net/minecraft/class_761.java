/* Stand-in for the game's class_761 (world renderer): no lighting, everything full bright. */
package net.minecraft;

public class class_761 {
    /**
     * Fixed full bright; Minecraft reads the light at pos.
     */
    public static int method_23794(class_1922 world, class_2338 pos) { return 0xF000F0; }
}
