/* Stand-in for the game's MinecraftServer, and the host: one overworld in a world folder, the command dispatcher, joined players, ticking and saving. */
package net.minecraft.server;

import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.*;

public class MinecraftServer implements Executor {
    private final class_5455 registries = new class_5455();
    private final class_1863 recipeManager = new class_1863();
    private class_1845 brewingRecipes;
    private final class_269 scoreboard = new class_269();
    private final class_3324 playerManager = new class_3324();
    private final class_3312 userCache = new class_3312();
    private final Map<UUID, Integer> permissionLevels = new HashMap<>();
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    private final class_26 stateManager;
    private final class_3218 overworld;
    private final Path blocksFile;

    private MinecraftServer(Path worldDir) {
        this.blocksFile = worldDir.resolve("blocks.json");
        this.stateManager = new class_26(worldDir.resolve("data"), registries);
        this.overworld = new class_3218(this, stateManager);
    }

    /** Host: starts a server on the world folder (its saved blocks are read at once, saved states when first asked for). Call after the mod's entrypoints. */
    public static MinecraftServer start(Path worldDir) {
        MinecraftServer server = new MinecraftServer(worldDir);
        server.registries.loadDynamic(); // the enchantment and paintings the build's datagen wrote
        server.registries.loadTags();
        server.recipeManager.loadRecipes();
        server.brewingRecipes = class_1845.method_59703(); // fires Fabric's brewing BUILD event
        server.registries.loadLootTables();
        server.overworld.loadBlocks(server.blocksFile);
        CommandRegistrationCallback.EVENT.invoker().register(server.dispatcher, new class_7157(server.registries), class_2170.class_5364.field_25420);
        return server;
    }

    /** Host: a player joins the overworld; the UUID is derived from the name, as an offline server does. */
    public class_3222 joinPlayer(String name, int permissionLevel) {
        GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name);
        class_3222 player = new class_3222(this, overworld, profile);
        player.setUuid(profile.getId());
        permissionLevels.put(profile.getId(), permissionLevel);
        userCache.add(profile);
        playerManager.add(player);
        overworld.method_8649(player);
        return player;
    }

    /** Host: runs a command line (leading slash optional) typed by the player; errors are sent to the player. */
    public int runCommand(class_3222 player, String line) {
        return run(new class_2168(this, player, permissionLevels.getOrDefault(player.method_5667(), 0)), line);
    }

    private int run(class_2168 source, String line) {
        String command = line.startsWith("/") ? line.substring(1) : line;
        try {
            return dispatcher.execute(command, source);
        } catch (CommandSyntaxException e) {
            source.method_9213(class_2561.method_43470(e.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            source.method_9213(class_2561.method_43470("An unexpected error occurred trying to execute that command"));
        }
        return 0;
    }

    /** Host: one server tick: the overworld ticks, then the world and server tick-end events fire. */
    public void tick() {
        // Only the end events fire; Fabric's start-tick events, which the game fires, never run
        // here.
        overworld.tick();
        ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(overworld);
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }

    /** Host: saves the dirty persistent states and the blocks into the world folder. */
    public void stop() {
        stateManager.method_125();
        overworld.saveBlocks(blocksFile);
    }

    /** Server tasks run at once (the stand-in has a single thread). */
    @Override
    public void execute(Runnable task) { task.run(); }

    /**
     * Any key gives the overworld, where the game gives null for a world it does not have.
     */
    public class_3218 method_3847(class_5321<class_1937> key) { return overworld; }

    public class_3324 method_3760() { return playerManager; }

    public class_3312 method_3793() { return userCache; }

    public class_1863 method_3772() { return recipeManager; }

    /** Host: the brewing recipes built at start. */
    public class_1845 getBrewingRecipes() { return brewingRecipes; }

    public class_5455 method_30611() { return registries; }

    public class_269 method_3845() { return scoreboard; }

    /** Host: the command dispatcher. */
    public CommandDispatcher<class_2168> getCommandDispatcher() { return dispatcher; }
}
