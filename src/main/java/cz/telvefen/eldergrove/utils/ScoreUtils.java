/*
 * Fetches or creates a named scoreboard objective on the world's scoreboard and gives access to
 * one player's score in it. getOrCreateObjective should run first, because getPlayerScoreAccess
 * takes the objective it returns.
 */
package cz.telvefen.eldergrove.utils;

import net.minecraft.class_2561;
import net.minecraft.class_266;
import net.minecraft.class_269;
import net.minecraft.class_274;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_9014;
import net.minecraft.class_9015;

public class ScoreUtils {
    public static class_266 getOrCreateObjective(class_3218 world, String objectiveName, String displayName) {
        class_269 scoreboard = world.method_14170();

        // Try to get the objective if it exists
        class_266 objective = scoreboard.method_1170(objectiveName);
        // An existing objective is returned unchanged, so displayName only takes effect the first
        // time the objective is created.
        if (objective != null) {
            return objective;
        }

        // Create the objective if it doesn't exist
        return scoreboard.method_1168(
                objectiveName,
                class_274.field_1468,
                class_2561.method_43470(displayName),    // Objective display name
                class_274.class_275.field_1472,  // Display type
                true,                  // Auto-update display
                null                   // No number format
        );
    }

    public static class_9014 getPlayerScoreAccess(class_3218 world, class_3222 player, class_266 objective) {
        class_269 scoreboard = world.method_14170();

        // The score holder is built from player.method_7334(), and method_1180 returns access to
        // that holder's score under the given objective.
        return scoreboard.method_1180(class_9015.method_55420(player.method_7334()), objective);
    }
}
