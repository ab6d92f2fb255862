/* Stand-in for the game's class_2168 (server command source): the player who runs a command, its permission level and server; feedback and errors go to the player. */
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.server.MinecraftServer;

public class class_2168 {
    private final MinecraftServer server;
    private final class_3222 player;
    private final int level;

    public class_2168(MinecraftServer server, class_3222 player, int level) {
        this.server = server;
        this.player = player;
        this.level = level;
    }

    public boolean method_9259(int level) { return this.level >= level; }

    public MinecraftServer method_9211() { return server; }

    public class_3222 method_44023() { return player; }

    public class_3222 method_9207() throws CommandSyntaxException {
        if (player == null) throw new CommandSyntaxException("A player is required to run this command here");
        return player;
    }

    /** Feedback to the player. */
    public void method_45068(class_2561 message) {
        // Fails without a player here; the game sends feedback to any command output.
        player.method_7353(message, false);
    }

    /** An error (red) to the player. */
    public void method_9213(class_2561 message) {
        class_5250 red = class_2561.method_43470("").method_10852(message).method_27692(class_124.field_1061);
        player.method_7353(red, false);
    }
}
