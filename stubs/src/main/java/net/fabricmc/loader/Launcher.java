/* Stand-in for the mod loader's launcher: reads fabric.mod.json, calls the entrypoints of a mode and runs the stand-in host. */
package net.fabricmc.loader;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.api.ModContainer;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/**
 * Modes: {@code server [worldDir]} (the main entrypoint, a stand-in server and one joined operator
 * player), {@code client [worldDir]} (also the client entrypoint) and {@code datagen <folder>}.
 * In server and client mode each line of standard input runs as a command typed by the player, and
 * every message the player is sent is printed.
 */
public final class Launcher {
    private static boolean commonDone;
    private static boolean clientDone;

    private Launcher() {
    }

    /** Calls the main entrypoints once, and on a client also the client entrypoints once. */
    public static synchronized void initialize(boolean client) {
        if (!commonDone) {
            commonDone = true;
            // The game's bootstrap registers its own blocks and items before any entrypoint runs.
            List.of(class_2246.field_10124, class_1802.field_8162);
            ModMetadata.get().entrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        }
        if (client && !clientDone) {
            clientDone = true;
            ModMetadata.get().entrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        }
    }

    public static void main(String[] args) throws Exception {
        String mode = args.length > 0 ? args[0] : "server";
        switch (mode) {
            case "server", "client" -> run(mode.equals("client"), Path.of(args.length > 1 ? args[1] : "run/world"));
            case "datagen" -> datagen(Path.of(args[1]));
            default -> throw new IllegalArgumentException("Unknown mode " + mode + " (server, client, datagen <folder>)");
        }
    }

    /** Runs every fabric-datagen entrypoint as the loader does, writing the output under the folder. */
    public static void datagen(Path output) {
        initialize(false);
        for (DataGeneratorEntrypoint entrypoint : ModMetadata.get().entrypoints("fabric-datagen", DataGeneratorEntrypoint.class)) {
            new FabricDataGenerator(output, ModContainer.ofClassPath()).run(entrypoint);
        }
    }

    private static void run(boolean client, Path worldDir) throws Exception {
        initialize(client);
        MinecraftServer server = MinecraftServer.start(worldDir);
        class_3222 player = server.joinPlayer("Player", 4);
        class_310 gameClient = client ? new class_310() : null;
        if (gameClient != null) {
            gameClient.join(player);
        }
        int printed = print(player, 0);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            if (line.isBlank()) {
                continue;
            }
            server.runCommand(player, line.strip());
            server.tick();
            if (gameClient != null) {
                gameClient.tick();
            }
            printed = print(player, printed);
        }
        server.stop();
    }

    private static int print(class_3222 player, int from) {
        List<class_2561> messages = player.messages;
        for (int i = from; i < messages.size(); i++) {
            System.out.println(messages.get(i));
        }
        return messages.size();
    }
}
