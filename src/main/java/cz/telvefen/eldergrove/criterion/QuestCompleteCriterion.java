/*
 * Advancement criterion fired through trigger for a player who finished a quest. The lambda passed
 * to the base class always returns true, so no quest identity or count is compared. Conditions
 * holds only an optional player predicate, which CODEC stores under "player". create builds the
 * unrestricted version on the QUEST_COMPLETE criterion.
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

/**
 * Fired whenever a player completes a quest, by scroll or by command. Conditions always pass, so
 * any completed quest counts.
 */
public class QuestCompleteCriterion extends class_4558<QuestCompleteCriterion.Conditions> {
    @Override
    public Codec<QuestCompleteCriterion.Conditions> method_54937() {
        return QuestCompleteCriterion.Conditions.CODEC;
    }

    public void trigger(class_3222 player) {
        // No per-quest data reaches the conditions, so one advancement built on this criterion
        // cannot tell one quest from another.
        this.method_22510(player, conditions -> true);
    }

    public record Conditions(Optional<class_5258> player) implements class_4558.class_8788 {
        public static final Codec<Conditions> CODEC = RecordCodecBuilder.create(instance -> instance.group(
                class_2048.field_47250.optionalFieldOf("player").forGetter(Conditions::comp_2029)
        ).apply(instance, Conditions::new));

        public static class_175<Conditions> create() {
            return ModCriteria.QUEST_COMPLETE.method_53699(new Conditions(Optional.empty()));
        }

        public Optional<class_5258> comp_2029() {
            return player;
        }
    }
}
