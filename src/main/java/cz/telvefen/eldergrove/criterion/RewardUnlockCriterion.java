/*
 * Criterion type for reward unlocks, built the same way as InteractNpcCriterion: Conditions carry
 * only an optional player predicate under "player", and trigger accepts any Conditions.
 * createUnlock and createUnlockAll bind empty Conditions to ModCriteria.REWARD_UNLOCK and
 * REWARD_UNLOCK_ALL. Which criteria fire therefore depends only on which of the two instances is
 * triggered.
 */
package cz.telvefen.eldergrove.criterion;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import cz.telvefen.eldergrove.init.ModCriteria;

import java.util.Optional;

import net.minecraft.class_175;
import net.minecraft.class_2048;
import net.minecraft.class_3222;
import net.minecraft.class_4558;
import net.minecraft.class_5258;

public class RewardUnlockCriterion extends class_4558<RewardUnlockCriterion.Conditions> {
    @Override
    public Codec<RewardUnlockCriterion.Conditions> method_54937() {
        return RewardUnlockCriterion.Conditions.CODEC;
    }

    public void trigger(class_3222 player) {
        // No condition-specific check is made here: the lambda returns true for every Conditions.
        this.method_22510(player, conditions -> true);
    }

    public record Conditions(Optional<class_5258> player) implements class_4558.class_8788 {
        public static final Codec<Conditions> CODEC = RecordCodecBuilder.create(instance -> instance.group(
                class_2048.field_47250.optionalFieldOf("player").forGetter(Conditions::comp_2029)
        ).apply(instance, Conditions::new));

        public static class_175<Conditions> createUnlock() {
            return ModCriteria.REWARD_UNLOCK.method_53699(new Conditions(Optional.empty()));
        }

        public static class_175<Conditions> createUnlockAll() {
            return ModCriteria.REWARD_UNLOCK_ALL.method_53699(new Conditions(Optional.empty()));
        }

        /**
         * Getter the codec reads when writing the "player" field.
         */
        public Optional<class_5258> comp_2029() {
            return player;
        }
    }
}
