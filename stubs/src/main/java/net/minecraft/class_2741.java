/* Stand-in for the game's class_2741 (common block state properties). */
package net.minecraft;

public class class_2741 {
    public static final class_2754<class_2350> field_12525 = class_2754.method_11850("facing", class_2350.class);
    public static final class_2746 field_12537 = class_2746.method_11825("open");
}
