/* Stand-in for the game's class_1407 (bird navigation); moves like the ground navigation here. */
package net.minecraft;

public class class_1407 extends class_1408 {
    public class_1407(class_1308 mob, class_1937 world) { super(mob, world); }
}
