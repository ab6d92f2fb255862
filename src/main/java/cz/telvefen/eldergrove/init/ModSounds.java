/*
 * Declares the mod's sound events, and each one is registered as its static field initializes.
 * initialize() only logs, but calling it loads the class and so registers every event in
 * declaration order.
 */
package cz.telvefen.eldergrove.init;

import cz.telvefen.eldergrove.Eldergrove;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class ModSounds {
    public static final class_3414 GRACIEE_AMBIENT = register("graciee.ambient");
    public static final class_3414 GRACIEE_COMPLETE = register("graciee.complete");
    public static final class_3414 GRACIEE_EGG = register("graciee.egg");
    public static final class_3414 GRACIEE_HEAL = register("graciee.heal");
    public static final class_3414 GRACIEE_SWEETS = register("graciee.sweets");
    public static final class_3414 GRACIEE_KILL = register("graciee.kill");
    public static final class_3414 GRACIEE_REWARD = register("graciee.reward");
    public static final class_3414 GRACIEE_START = register("graciee.start");
    public static final class_3414 GRACIEE_TALK = register("graciee.talk");

    public static final class_3414 WITCH_AMBIENT = register("witch.ambient");
    public static final class_3414 WITCH_TALK = register("witch.talk");
    public static final class_3414 WITCH_SCREAM = register("witch.scream");
    public static final class_3414 WITCH_SPELL = register("witch.spell");

    public static final class_3414 CHILD_AMBIENT = register("child.ambient");
    public static final class_3414 PALE_GARDEN_AMBIENT = register("pale_garden.ambient");

    public static final class_3414 EFFECT_DASH = register("effect.dash");
    public static final class_3414 EFFECT_COOLDOWN = register("effect.cooldown");

    public static void initialize() {
        Eldergrove.LOGGER.info("Registering sounds for eldergrove");
    }

    /**
     * Prefixes the eldergrove namespace, so "witch.scream" becomes eldergrove:witch.scream, with
     * the dot kept as part of the path.
     */
    private static class_3414 register(String id) {
        return register(class_2960.method_60655("eldergrove", id));
    }

    /**
     * Passes one id as both arguments, so each event's own sound id equals the registry key it is
     * stored under.
     */
    private static class_3414 register(class_2960 id) {
        return register(id, id);
    }

    /**
     * Builds the event from soundId with class_3414.method_47908, registers it under id in
     * class_7923.field_41172, and returns the registered value for the field.
     */
    private static class_3414 register(class_2960 id, class_2960 soundId) {
        return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(soundId));
    }
}
