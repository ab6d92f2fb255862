/* Stand-in for the game's class_1810 (pickaxe item): material durability, mining rules and attack modifiers. */
package net.minecraft;

public class class_1810 extends class_1792 {
    public class_1810(class_9886 material, float attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(material.applyTool(settings, class_9886.mineable("pickaxe"), attackDamage, attackSpeed));
    }
}
