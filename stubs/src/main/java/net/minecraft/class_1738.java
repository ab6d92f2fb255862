/* Stand-in for the game's class_1738 (armour item): durability, enchantability and repair tag from its material. */
package net.minecraft;

public class class_1738 extends class_1792 {
    public class_1738(class_1741 material, class_8051 type, class_1792.class_1793 settings) {
        super(material.applySettings(settings, type));
    }
}
