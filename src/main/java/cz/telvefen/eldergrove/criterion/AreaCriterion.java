/*
 * Advancement criterion that callers fire through trigger for a player. The lambda handed to the
 * base class accepts every conditions object, so every advancement listening on AREA_ENTER through
 * createEnter is granted. Conditions carries only an optional player predicate, which CODEC writes
 * and reads under the key "player".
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
 * Fired by EldergroveAreaEvent when a player walks into the village area. The area check is done
 * there, so the conditions always pass.
 */
public class AreaCriterion extends class_4558<AreaCriterion.Conditions> {
    @Override
    public Codec<AreaCriterion.Conditions> method_54937() {
        return AreaCriterion.Conditions.CODEC;
    }

    public void trigger(class_3222 player) {
        // The lambda ignores its argument, so no data about the area or the entry is compared when
        // this fires.
        this.method_22510(player, conditions -> true);
    }

    public record Conditions(Optional<class_5258> player) implements class_4558.class_8788 {
        public static final Codec<Conditions> CODEC = RecordCodecBuilder.create(instance -> instance.group(
                class_2048.field_47250.optionalFieldOf("player").forGetter(Conditions::comp_2029)
        ).apply(instance, Conditions::new));

        public static class_175<Conditions> createEnter() {
            // An empty player predicate puts no limit on which player may earn the advancement.
            return ModCriteria.AREA_ENTER.method_53699(new Conditions(Optional.empty()));
        }

        public Optional<class_5258> comp_2029() {
            return player;
        }
    }
}
