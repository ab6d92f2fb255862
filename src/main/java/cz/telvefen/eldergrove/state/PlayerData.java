package cz.telvefen.eldergrove.state;

import java.util.HashSet;
import java.util.Set;

/**
 * Mutable per-player record kept inside WorldState.
 */
public class PlayerData {
    public Integer points = 0; // Default value
    public Set<String> rewards = new HashSet<>(); // Initialize with a HashSet
    /**
     * Null means no active quest; it is saved as an empty string and read back as null.
     */
    public String activeQuest = null; // Default value (no active quest)
}
