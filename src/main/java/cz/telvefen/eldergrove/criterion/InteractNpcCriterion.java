/*
 * Defines one criterion type shared by several NPC interaction events. Its Conditions hold only an
 * optional player predicate, serialized under the key "player", and trigger accepts any
 * Conditions. The static factories bind empty Conditions to different ModCriteria instances. Each
 * event is therefore told apart by which instance trigger is called on, not by anything stored in
 * the conditions.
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

public class InteractNpcCriterion extends class_4558<InteractNpcCriterion.Conditions> {
    @Override
    public Codec<InteractNpcCriterion.Conditions> method_54937() {
        return InteractNpcCriterion.Conditions.CODEC;
    }

    public void trigger(class_3222 player) {
        // The predicate returns true for every Conditions, so this class adds no test of its own.
        this.method_22510(player, conditions -> true);
    }

    public record Conditions(Optional<class_5258> player) implements class_4558.class_8788 {
        public static final Codec<Conditions> CODEC = RecordCodecBuilder.create(instance -> instance.group(
                class_2048.field_47250.optionalFieldOf("player").forGetter(Conditions::comp_2029)
        ).apply(instance, Conditions::new));

        /**
         * Each factory leaves player empty and differs only in the ModCriteria instance it uses.
         */
        public static class_175<Conditions> createGirl() {
            return ModCriteria.INTERACT_NPC_GIRL.method_53699(new Conditions(Optional.empty()));
        }

        public static class_175<Conditions> createGirlMad() {
            return ModCriteria.INTERACT_NPC_GIRL_MAD.method_53699(new Conditions(Optional.empty()));
        }

        public static class_175<Conditions> createGirlHappy() {
            return ModCriteria.INTERACT_NPC_GIRL_HAPPY.method_53699(new Conditions(Optional.empty()));
        }

        public static class_175<Conditions> createWitch() {
            return ModCriteria.INTERACT_NPC_WITCH.method_53699(new Conditions(Optional.empty()));
        }

        public static class_175<Conditions> createWitchMad() {
            return ModCriteria.INTERACT_NPC_WITCH_MAD.method_53699(new Conditions(Optional.empty()));
        }

        /**
         * Explicit accessor that the codec uses as the getter for the "player" field.
         */
        public Optional<class_5258> comp_2029() {
            return player;
        }
    }
}
