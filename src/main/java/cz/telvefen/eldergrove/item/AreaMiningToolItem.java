package cz.telvefen.eldergrove.item;

import cz.telvefen.eldergrove.init.ModComponents;
import cz.telvefen.eldergrove.init.ModEnchantments;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_2561;
import net.minecraft.class_3965;
import net.minecraft.class_5134;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_7871;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9274;
import net.minecraft.class_9285;
import net.minecraft.class_9334;
import net.minecraft.class_9424;
import net.minecraft.class_9886;

/**
 * Base for tools that break a square of blocks around the mined block. Subclasses supply only the
 * block tag the tool is effective on. The offsets shift the square off center and start at 0.
 */
public abstract class AreaMiningToolItem extends class_1792 {
    // The diameter of the square area of blocks to be broken is calculated by the following formula
    // (1 + baseRange * 2 + levelOfMiningAreaEnchantment * 2)
    // For example, this results in a 3x3 square without the enchantment, 5x5 for level I, etc.

    public static final int baseRange = 1;

    public AreaMiningToolItem(class_9886 material, class_6862<class_2248> effectiveBlocks, float attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        // The offset components are set on the settings, so every new stack of this item starts
        // with both offsets at 0.
        super(applyToolSettings(material, settings, effectiveBlocks, attackDamage, attackSpeed)
                .method_57349(ModComponents.OFFSET_X, 0)
                .method_57349(ModComponents.OFFSET_Y, 0));
    }

    /**
     * Builds the tool settings from the material: durability is twice the material value, attack
     * damage is the given value plus the material bonus, and attack speed is used as given.
     */
    public static class_1792.class_1793 applyToolSettings(class_9886 material, class_1792.class_1793 settings, class_6862<class_2248> effectiveBlocks, float attackDamage, float attackSpeed) {
        class_7871<class_2248> registryEntryLookup = class_7923.method_62715(class_7923.field_41175);
        return settings.method_7895(material.comp_2931() * 2)
                .method_61647(material.comp_2935())
                .method_61649(material.comp_2934())
                .method_57349(
                        class_9334.field_50077,
                        new class_9424(
                                List.of(
                                        class_9424.class_9425.method_58427(registryEntryLookup.method_46735(material.comp_2930())),
                                        class_9424.class_9425.method_58431(registryEntryLookup.method_46735(effectiveBlocks), material.comp_2932())
                                ), 1.0F, 0
                        )
                ).method_57348(
                        class_9285.method_57480()
                                .method_57487(
                                        class_5134.field_23721,
                                        new class_1322(class_1792.field_8006, attackDamage + material.comp_2933(), class_1322.class_1323.field_6328),
                                        class_9274.field_49217
                                )
                                .method_57487(
                                        class_5134.field_23723,
                                        new class_1322(class_1792.field_8001, attackSpeed, class_1322.class_1323.field_6328),
                                        class_9274.field_49217
                                )
                                .method_57486()
                );
    }

    /**
     * Always returns true, so hitting an entity counts as a successful attack.
     */
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        return true;
    }

    /**
     * Every hit on an entity costs 2 durability from the main-hand stack.
     */
    public void method_59978(class_1799 stack, class_1309 target, class_1309 attacker) {
        stack.method_7970(2, attacker, class_1304.field_6173);
    }

    /**
     * Adds the tooltip to the item.
     */
    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // Add range tooltip based on the number of enchantment levels
        // The range is the number of blocks to break in each direction from the center block
        // For example, a range of 1 will break a 3x3 square of blocks
        var enchantLevel = getMiningAreaLevel(stack, context);
        // Example: enchantment level 2 gives 1*2 + 1 + 2*2 = 7, so the tooltip shows 7x7. This
        // must stay in step with getToolRange.
        int rangeSize = baseRange * 2 + 1 + (enchantLevel * 2);
        tooltip.add(class_2561.method_43469("itemTooltip.eldergrove.area_mining_tool.area", rangeSize + "x" + rangeSize).method_27692(class_124.field_1078));
        tooltip.add(class_2561.method_43469("itemTooltip.eldergrove.area_mining_tool.offset", getOffsetX(stack), getOffsetY(stack)).method_27692(class_124.field_1078));
        tooltip.add(class_2561.method_43471("itemTooltip.eldergrove.area_mining_tool.hint").method_27692(class_124.field_1080));
        super.method_7851(stack, context, tooltip, type);
    }


    /**
     * This method gets the offset x number of this tool.
     */
    public Integer getOffsetX(class_1799 stack) {
        return stack.method_57825(ModComponents.OFFSET_X, 0);
    }

    /**
     * Sets the offset x attribute of this tool to the parameter.
     */
    public void setOffsetX(class_1799 stack, Integer offsetX) {
        stack.method_57379(ModComponents.OFFSET_X, offsetX);
    }

    /**
     * This method gets the offset y number of this tool.
     */
    public Integer getOffsetY(class_1799 stack) {
        return stack.method_57825(ModComponents.OFFSET_Y, 0);
    }

    /**
     * Sets the offset y attribute of this tool to the parameter.
     */
    public void setOffsetY(class_1799 stack, Integer offsetY) {
        stack.method_57379(ModComponents.OFFSET_Y, offsetY);
    }

    /**
     * Returns the range of the tool.
     * The range is the number of blocks to break in each direction from the center block,
     * based on the enchantment level of the Mining Area enchantment.
     * For example, a range of 1 will break a 3x3 square of blocks.
     */
    public int getToolRange(class_1799 stack, class_1937 world) {
        return baseRange + getMiningAreaLevel(stack, world);
    }

    /**
     * Returns the level of the Mining Area enchantment on the tool.
     */
    private int getMiningAreaLevel(class_1799 stack, class_1937 world) {
        class_6880<class_1887> enchant = world.method_30349()
                .method_30530(class_7924.field_41265)
                .method_46747(ModEnchantments.MINING_AREA);
        return class_1890.method_8225(enchant, stack);
    }

    /**
     * Tooltip variant. It looks up the enchantment through the tooltip context, because no world
     * is passed in here.
     */
    private int getMiningAreaLevel(class_1799 stack, class_1792.class_9635 context) {
        class_6880<class_1887> enchant = context.method_59527()
                .method_46762(class_7924.field_41265)
                .method_46747(ModEnchantments.MINING_AREA);
        return class_1890.method_8225(enchant, stack);
    }

    /**
     * This method is used to get the direction when the player mines with the tool. If the player is looking in any direction
     * far enough to be pointing towards a block, hit will not be null and this method returns the direction associated with the face on the block,
     * the player is pointing. If the player is not far enough to hit a block, null is returned.
     *
     * @return Direction associated with the players point
     * @param player The player using the tool
     */
    public class_2350 getBlockFacingDirection(class_1657 player) {
        // Raycasts up to 20 blocks and ignores fluids. Only a block hit yields a face, and any
        // other hit gives null.
        class_239 hit = player.method_5745(20, 0, false);
        if (hit.method_17783() == class_239.class_240.field_1332) {
            return ((class_3965) hit).method_17780();
        }
        return null;
    }


    /**
     * This method is responsible for returning the array of block positions that define the area to break.
     * It creates an array that extends radius blocks out from the origin. This shape is unique for each direction the player
     * could be facing when using the tool. The tool will not break the origin block.
     *
     * @param stack  The ItemStack of the tool (used to get offset values)
     * @param radius the number of blocks to break in each direction
     * @param origin the position of the block that was mined
     * @param player the player that is mining the block
     * @return a list of BlockPos objects representing the blocks to break
     */
    public List<class_2338> getBlocksToBreak(class_1799 stack, int radius, class_2338 origin, class_1657 player) {
        List<class_2338> positions = new ArrayList<>();
        class_2350 blockFace = getBlockFacingDirection(player);
        class_2350 playerFacing = player.method_5735();

        // If no block face is found, nothing extra is broken and the list stays empty.
        if (blockFace == null) {
            return positions;
        }

        int offsetX = getOffsetX(stack);
        int offsetY = getOffsetY(stack);

        // The offsets shift the whole square. With radius 1 and offsetX 2, x runs from 1 to 3.
        for (int x = -radius + offsetX; x <= radius + offsetX; x++) {
            for (int y = -radius + offsetY; y <= radius + offsetY; y++) {
                // x and y are mapped onto the two axes of the plane of the hit face. For top and
                // bottom faces, the player's facing rotates the grid so that offsets follow the
                // player's view.
                class_2338 pos = switch (blockFace) {
                    // Target block is above or below
                    case field_11036 -> switch (playerFacing) {
                        case field_11043 -> origin.method_10069(x, 0, -y);
                        case field_11035 -> origin.method_10069(-x, 0, y);
                        case field_11034 -> origin.method_10069(y, 0, x);
                        case field_11039 -> origin.method_10069(-y, 0, -x);
                        // getBlockFacingDirection never yields a vertical facing here, but a
                        // fallback to origin keeps this switch exhaustive. The equals check below
                        // then drops that position.
                        default -> origin;
                    };
                    case field_11033 -> switch (playerFacing) {
                        case field_11043 -> origin.method_10069(x, 0, y);
                        case field_11035 -> origin.method_10069(-x, 0, -y);
                        case field_11034 -> origin.method_10069(-y, 0, x);
                        case field_11039 -> origin.method_10069(y, 0, -x);
                        default -> origin;
                    };
                    case field_11043 -> origin.method_10069(-x, y, 0);
                    case field_11035 -> origin.method_10069(x, y, 0);
                    case field_11039 -> origin.method_10069(0, y, x);
                    case field_11034 -> origin.method_10069(0, y, -x);
                };
                // The origin is skipped because the caller already breaks it. If the offsets move
                // it outside the square, it is simply never produced.
                if (!pos.equals(origin)) {
                    positions.add(pos);
                }
            }
        }
        return positions;
    }


}
