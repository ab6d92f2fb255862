/*
 * Armor that works on the server every inventory tick once the holding player has an item tagged
 * ARMOR_EFFECT_ITEMS in every armor slot: it slows hostile mobs around the player and sheds cherry
 * leaf particles while the player rises. Neither effect keeps state; both are simply reapplied
 * tick after tick for as long as the conditions hold. The tooltip adds fixed lore and bonus lines.
 */
package cz.telvefen.eldergrove.item;

import cz.telvefen.eldergrove.init.ModTags;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_8051;

public class EffectArmorItem extends class_1738 {

    public EffectArmorItem(class_1741 material, class_8051 type, class_1792.class_1793 settings) {
        super(material, type, settings);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43471("itemTooltip.eldergrove.gracium_armor.lore").method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43471("itemTooltip.eldergrove.gracium_armor.bonus1").method_27692(class_124.field_1078));
        super.method_7851(stack, context, tooltip, type);
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        // The client-side guard comes first because the casts to the server world below depend on
        // it.
        if (!world.method_8608() && entity instanceof class_1657 player && hasCorrectSetOfArmorOn(player)) {
            // Particles need the player airborne, rising faster than 0.3 blocks per tick, not
            // flying by ability and not swimming.
            if (!player.method_24828() && player.method_18798().field_1351 > 0.3 && !player.method_31549().field_7479 && !player.method_5681()) {
                // Spawn cherry leaves particles when moving upwards
                spawnCherryLeavesParticles((class_3218) world, player);
            }
            // Apply slowness effect to all hostile mobs within a certain radius
            applySlownessToHostiles((class_3218) world, player);
        }
        super.method_7888(stack, world, entity, slot, selected);
    }

    private void spawnCherryLeavesParticles(class_3218 world, class_1657 player) {
        for (int i = 0; i < 4; i++) {
            world.method_65096(class_2398.field_43379,
                    player.method_23317(), player.method_23318() -0.1, player.method_23321(),
                    1, 0.5, 0.1, 0.5, 0.0);
        }
    }

    private void applySlownessToHostiles(class_3218 world, class_1657 player) {
        // Define the area around the player to apply the slowness effect
        class_238 effectArea = new class_238(player.method_24515()).method_1014(3); // Adjust the radius as needed

        // The box is the player's block grown by 3 on every side, a 7x7x7 region; every hostile
        // inside gets 60 ticks (3 seconds) of slowness at amplifier 0, renewed each tick it stays
        // in range.
        world.method_8390(class_1588.class, effectArea, e -> true).forEach(mob -> {
            mob.method_6092(new class_1293(class_1294.field_5909, 60, 0, false, true)); // Level 1 slowness
        });
    }

    private boolean hasCorrectSetOfArmorOn(class_1657 player) {
        for (class_1799 armorStack : player.method_31548().field_7548) {

            // Stops at the first armor slot whose stack is not in the tag, so one missing or
            // foreign piece turns off both effects.
            if (!armorStack.method_31573(ModTags.Items.ARMOR_EFFECT_ITEMS)) {
                return false;
            }
        }
        return true;
    }
}
