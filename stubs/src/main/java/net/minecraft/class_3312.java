/* Stand-in for the game's class_3312 (user cache): profiles of players who joined, by UUID. */
package net.minecraft;

import com.mojang.authlib.GameProfile;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

public class class_3312 {
    /**
     * Held only in memory. The game's cache also saves to a file and loads from it.
     */
    private final Map<UUID, GameProfile> byId = new HashMap<>();

    /** Host: remembers a profile. */
    public void add(GameProfile profile) { byId.put(profile.getId(), profile); }

    public Optional<GameProfile> method_14512(UUID id) { return Optional.ofNullable(byId.get(id)); }
}
