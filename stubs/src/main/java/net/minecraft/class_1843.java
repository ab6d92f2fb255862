/* Stand-in for the game's class_1843 (written book item): its text lives in the written book content component. */
package net.minecraft;

public class class_1843 extends class_1792 {
    public class_1843(class_1792.class_1793 settings) {
        super(settings);
    }
}
