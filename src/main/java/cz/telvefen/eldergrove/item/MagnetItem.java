/*
 * Adds a switchable magnet item that pulls nearby dropped item entities toward the entity holding
 * it. The method_7888 hook checks several conditions before pulling: world.method_8608() must be
 * false, the ACTIVE component must be true, the stack must not be broken, and no active
 * demagnetizer may be near the holder. When all of these hold, pullNearbyItems does the work. Both
 * the pull range and an extra speed bonus come from getPowerLevel, and the tooltip uses the same
 * range formula. itemTimers is the only mutable state, and it persists between calls on the item
 * instance.
 */
package cz.telvefen.eldergrove.item;

import cz.telvefen.eldergrove.block.DemagnetizerBlock;
import cz.telvefen.eldergrove.init.ModComponents;
import cz.telvefen.eldergrove.init.ModTags;
import cz.telvefen.eldergrove.state.DemagnetizerManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.item.v1.EnchantingContext;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_9886;

public class MagnetItem extends class_1792 {

    /**
     * Base magnet range without any enchantments
     */
    public static final double BASE_MAGNET_RANGE = 8;

    /**
     * How much each Magnet Enchantment level increases magnet range
     */
    public static final double ENCHANT_RANGE_MODIFIER = 2;

    /**
     * Speed rises linearly from BASE_PULL_SPEED to MAX_PULL_SPEED as an item's timer climbs to
     * MAX_PULL_TIME. The timer grows by one per pullNearbyItems call, so the ramp is counted in
     * calls.
     */
    private static final double BASE_PULL_SPEED = 0.1;  // Starting speed (slow)
    private static final double MAX_PULL_SPEED = 1.0;  // Max speed item can be pulled
    private static final int MAX_PULL_TIME = 100; // Ticks until max speed is reached (5 seconds = 100 ticks)

    /**
     * Keyed by item entity UUID, this counts the pullNearbyItems calls in which the entity was in
     * range. It belongs to this item instance, so every stack and holder using the instance shares
     * one map.
     */
    private final Map<UUID, Integer> itemTimers = new HashMap<>();

    public MagnetItem(class_9886 material, class_1792.class_1793 settings) {
        // Every setting comes from the material, with material.comp_2931() multiplied by 4. The
        // ACTIVE component defaults to false, so a fresh magnet starts switched off.
        super(settings
                .method_7889(1)
                .method_24359()
                .method_7895(material.comp_2931() * 4)
                .method_61647(material.comp_2935())
                .method_61649(material.comp_2934())
                .method_57349(ModComponents.ACTIVE, false)
        );
    }

    @Override
    public void method_7851(final class_1799 stack, class_1792.class_9635 context, final List<class_2561> tooltip, final class_1836 type) {
        class_2561 status;

        // Broken is checked first, so a broken magnet shows the broken status even if its ACTIVE
        // flag is still true.
        if (isBroken(stack)) {
            status = class_2561.method_43471("itemTooltip.eldergrove.magnet_item.broken").method_27692(class_124.field_1079);
        } else if (isActive(stack)) {
            status = class_2561.method_43471("itemTooltip.eldergrove.magnet_item.active").method_27692(class_124.field_1060);
        } else {
            status = class_2561.method_43471("itemTooltip.eldergrove.magnet_item.inactive").method_27692(class_124.field_1061);
        }

        tooltip.add(class_2561.method_43469("itemTooltip.eldergrove.magnet_item.status", status));

        var powerLevel = getPowerLevel(context, stack);
        // This uses the same formula as pullNearbyItems but casts the result to int for display;
        // power level 3 gives 8 + 3 × 2 = 14.
        var magnetRange = (int) (BASE_MAGNET_RANGE + powerLevel * ENCHANT_RANGE_MODIFIER);

        tooltip.add(class_2561.method_43469("itemTooltip.eldergrove.magnet_item.range", magnetRange).method_27692(class_124.field_1078));

        super.method_7851(stack, context, tooltip, type);
    }

    @Override
    public boolean canBeEnchantedWith(final class_1799 stack, final class_6880<class_1887> enchantment, final EnchantingContext context) {
        // Only the enchantment's membership in the MAGNET_ENCHANTABLE tag decides; the stack and
        // the enchanting context are ignored.
        return enchantment.method_40220(ModTags.Enchantments.MAGNET_ENCHANTABLE);
    }

    @Override
    public class_1269 method_7836(final class_1937 world, final class_1657 user, final class_1268 hand) {
        return class_1269.field_5812;
    }

    @Override
    public void method_7888(final class_1799 stack, final class_1937 world, final class_1297 entity, final int slot, final boolean selected) {
        super.method_7888(stack, world, entity, slot, selected);

        // Returns before any other work when entity.method_7325() is true, so such holders never
        // pull items.
        if (entity.method_7325()) {
            return;
        }

        // Pulling needs world.method_8608() to be false and a class_1657 holder. The demagnetizer
        // lookup uses the holder's block position and DemagnetizerBlock.RANGE.
        if (!world.method_8608() && entity instanceof class_1657 player) {
            if (isActive(stack) && !isBroken(stack) && !DemagnetizerManager.get((class_3218) world).isNearActiveDemagnetizer(entity.method_24515(), DemagnetizerBlock.RANGE)) {
                pullNearbyItems((class_3218) world, player, stack);
            }
        }
    }

    /**
     * A stack counts as broken once method_7919() reaches method_7936(), so equality already
     * disables pulling.
     */
    public static boolean isBroken(class_1799 stack) {
        return stack.method_7919() >= stack.method_7936();
    }

    public static boolean isActive(class_1799 stack) {
        return stack.method_57825(ModComponents.ACTIVE, false);
    }

    public static void setIsActive(class_1799 stack, boolean isActive) {
        stack.method_57379(ModComponents.ACTIVE, isActive);
    }

    /**
     * Gathers every item entity inside the holder's box grown by the range that passes
     * method_5805, and pushes each one toward the holder. Afterwards it drops the timer of any
     * UUID absent from this call's list, so an item that leaves range starts slow again when it
     * returns.
     */
    public void pullNearbyItems(class_3218 world, class_1657 player, class_1799 stack) {
        var playerPos = player.method_19538();

        int powerLevel = getPowerLevel(world, stack);
        double magnetRange = BASE_MAGNET_RANGE + powerLevel * ENCHANT_RANGE_MODIFIER;

        List<class_1542> items = world.method_8390(class_1542.class, player.method_5829().method_1014(magnetRange), class_1297::method_5805);

        for (class_1542 itemEntity : items) {
            UUID itemId = itemEntity.method_5667();

            // Track how long the item has been in range
            itemTimers.put(itemId, itemTimers.getOrDefault(itemId, 0) + 1);

            // Gradually increase speed over time (max at MAX_PULL_TIME)
            int timeInRange = Math.min(itemTimers.get(itemId), MAX_PULL_TIME);
            // With a timer of 50 and power level 2: 0.1 + 0.9 × 0.5 = 0.55, plus 2 × 0.05, gives
            // 0.65. From 100 calls on, the ramp part stays at 1.0.
            double pullSpeed = BASE_PULL_SPEED + (MAX_PULL_SPEED - BASE_PULL_SPEED) * (timeInRange / (double) MAX_PULL_TIME);

            // Additional speed boost for higher enchantment levels
            pullSpeed += powerLevel * 0.05;

            // Pull the item toward the player
            class_243 itemPos = itemEntity.method_19538();
            class_243 pullDirection = playerPos.method_1020(itemPos).method_1029();
            // The pull is added to the entity's current velocity instead of replacing it, so the
            // push builds up over consecutive calls.
            class_243 velocity = itemEntity.method_18798().method_1019(pullDirection.method_1021(pullSpeed));
            itemEntity.method_18799(velocity);

            // Instantly pick up the item when very close
            if (playerPos.method_1022(itemPos) <= 0.8) {
                // The distance check uses itemPos taken before the velocity change, not the
                // entity's new position.
                itemEntity.method_6982(0);
            }
        }

        // Remove timers for items no longer in range
        itemTimers.keySet().removeIf(uuid -> items.stream().noneMatch(item -> item.method_5667().equals(uuid)));
    }

    /**
     * Reads the stack's level of class_1893.field_9103, resolved through the world's registry.
     * Level 0 leaves the base range of 8.
     */
    public static int getPowerLevel(class_3218 world, class_1799 stack) {
        var reg = world.method_30349().method_30530(class_7924.field_41265);

        return class_1890.method_8225(reg.method_46747(class_1893.field_9103), stack);
    }

    /**
     * Same lookup as the world overload, resolved through the tooltip context for use where no
     * class_3218 is available.
     */
    public static int getPowerLevel(class_1792.class_9635 context, class_1799 stack) {
        var enchant = context.method_59527().method_46762(class_7924.field_41265).method_46747(class_1893.field_9103);

        return class_1890.method_8225(enchant, stack);
    }

}
