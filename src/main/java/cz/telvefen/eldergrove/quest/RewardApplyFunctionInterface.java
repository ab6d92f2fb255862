/*
 * Single-method callback run on a player, supplied to Reward as onEnable.
 */
package cz.telvefen.eldergrove.quest;

import net.minecraft.class_3222;

@FunctionalInterface
public interface RewardApplyFunctionInterface {
    void apply(class_3222 player);
}
