/* Stand-in for the game's class_9015 (score holder): named by the player's profile name. */
package net.minecraft;

import com.mojang.authlib.GameProfile;

public interface class_9015 {
    String method_5820();

    static class_9015 method_55420(GameProfile profile) {
        String name = profile.getName();
        return () -> name;
    }
}
