package cz.telvefen.eldergrove.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_2338;
import net.minecraft.class_3222;

/**
 * Remembers which server player last used a brewing stand at each position, so later brewing logic
 * can tie results to that player.
 */
public class BrewingStandPlayerTracker {
    /**
     * Concurrent map, so threads other than the server tick thread may also read and write.
     */
    private static final Map<class_2338, class_3222> playerMap = new ConcurrentHashMap<>(); // Scoped to brewing stand positions

    // Store the player associated with a brewing stand
    public static void setPlayer(class_2338 pos, class_3222 player) {
        // One player per position; a later call replaces the earlier one.
        playerMap.put(pos, player);
    }

    // Retrieve the player associated with a brewing stand
    public static class_3222 getPlayer(class_2338 pos) {
        return playerMap.get(pos);
    }

    // Clear tracking data for a brewing stand
    public static void removePlayer(class_2338 pos) {
        playerMap.remove(pos);
    }
}
