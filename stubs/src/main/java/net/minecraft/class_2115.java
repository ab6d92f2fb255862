/* Stand-in for the game's class_2115 (item durability changed criterion): the trigger is ignored (no vanilla advancements here). */
package net.minecraft;

public class class_2115 {
    /**
     * Empty here; the game's trigger checks matching advancements.
     */
    public void method_8960(class_3222 player, class_1799 stack, int durability) {}
}
