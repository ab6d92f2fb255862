/* Stand-in for the game's class_2533 (trapdoor block). */
package net.minecraft;

public class class_2533 extends class_2248 {
    protected final class_8177 blockSetType;

    public class_2533(class_8177 type, class_4970.class_2251 settings) { super(settings); this.blockSetType = type; }
}
