/* Stand-in for the game's class_1812 (potion item): its potion lives in the stack's potion contents component. */
package net.minecraft;

public class class_1812 extends class_1792 {
    public class_1812(class_1792.class_1793 settings) {
        super(settings);
    }
}
