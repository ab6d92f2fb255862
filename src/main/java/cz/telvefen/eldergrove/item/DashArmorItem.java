/*
 * Armor piece that reports a dash charge kept on its stack in the CHARGE component, where a
 * missing component reads as -1.
 */
package cz.telvefen.eldergrove.item;

import cz.telvefen.eldergrove.init.ModComponents;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_8051;

public class DashArmorItem extends class_1738 {

    public DashArmorItem(class_1741 material, class_8051 type, class_1792.class_1793 settings) {
        super(material, type, settings);
    }

    /**
     * This method returns the dash charge stored on this armor stack.
     */
    public Integer getCharge(class_1799 stack) {
        // Falls back to -1 when the stack has no CHARGE component, so "nothing stored" is told
        // apart from a stored charge of zero.
        return stack.method_57825(ModComponents.CHARGE, -1);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
    // Only a stored charge of zero or more adds a line.
    if (getCharge(stack)>=0) {
            tooltip.add(class_2561.method_43469("itemTooltip.eldergrove.dash.charge", getCharge(stack)).method_27692(class_124.field_1060));
        }
        super.method_7851(stack, context, tooltip, type);
    }
}
