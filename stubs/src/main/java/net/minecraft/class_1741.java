/* Stand-in for the game's class_1741 (armour material). */
package net.minecraft;

import java.util.Map;

public record class_1741(int durability, Map<class_8051, Integer> defense, int enchantability, class_6880<class_3414> equipSound,
                         float toughness, float knockbackResistance, class_6862<class_1792> repairIngredient, class_5321<class_10394> assetId) {
    /** Settings of an armour item of this material and type. */
    class_1792.class_1793 applySettings(class_1792.class_1793 settings, class_8051 type) {
        // Unlike the game, this sets no armour attribute modifiers or equippable component.
        return settings.method_7895(type.maxDamage(durability)).method_61649(enchantability).method_61647(repairIngredient);
    }
}
