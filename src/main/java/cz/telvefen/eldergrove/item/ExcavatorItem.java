/*
 * Area-mining tool bound to one fixed block tag, which the parent turns into the rule where the
 * material's mining speed applies.
 */
package cz.telvefen.eldergrove.item;

import net.minecraft.class_1792;
import net.minecraft.class_3481;
import net.minecraft.class_9886;

public class ExcavatorItem extends AreaMiningToolItem {

    public ExcavatorItem(class_9886 material, float attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(material, class_3481.field_33716, attackDamage, attackSpeed, settings);
    }
}
