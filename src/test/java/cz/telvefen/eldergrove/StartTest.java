/*
 * Checks that the mod starts, first inside this JVM and then as a separate java process. The first
 * test checks three eldergrove ids and the quest count after Launcher.initialize. It then reads a
 * player's replies to two commands on a server in a temp folder. The second test runs Launcher in
 * a child JVM whose class path holds a copy of target/classes without data/eldergrove/quests.json.
 */
package cz.telvefen.eldergrove;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cz.telvefen.eldergrove.quest.Quests;

import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job 1: the launcher starts the mod; its registries, quests and commands are in place.
 */
class StartTest {
    @TempDir
    Path temp;

    @Test
    void startRegistersContentQuestsAndCommands() {
        Launcher.initialize(false);
        assertTrue(class_7923.field_41178.method_10250(class_2960.method_60655("eldergrove", "gracium_hammer")));
        assertTrue(class_7923.field_41175.method_10250(class_2960.method_60655("eldergrove", "kirby")));
        assertTrue(class_7923.field_41177.method_10250(class_2960.method_60655("eldergrove", "npc_girl")));
        assertEquals(5, Quests.QUESTS.size());

        MinecraftServer server = MinecraftServer.start(temp.resolve("world"));
        class_3222 player = server.joinPlayer("Wrenna", 4);
        // The replies to both commands, one with a slash and one without, are read back from
        // player.messages below.
        server.runCommand(player, "/eg reward list");
        server.runCommand(player, "quest active");
        List<String> said = player.messages.stream().map(Object::toString).toList();
        assertEquals(12, said.stream().filter(line -> line.startsWith("ID: ")).count());
        assertTrue(said.contains("You have no active quest."), said.toString());
        server.stop();
    }

    /** The launcher as a user starts it, on a class path whose quests.json is missing. */
    @Test
    void launcherStartsAndOnlyLogsAMissingQuestsFile() throws Exception {
        Path classes = Path.of("target/classes").toAbsolutePath();
        Path copy = temp.resolve("classes");
        try (Stream<Path> files = Files.walk(classes)) {
            // Files.walk visits each folder before its contents, so the target folder already
            // exists when a file is copied into it.
            for (Path file : (Iterable<Path>) files::iterator) {
                Path target = copy.resolve(classes.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(target);
                } else if (!file.endsWith(Path.of("data/eldergrove/quests.json"))) {
                    Files.copy(file, target);
                }
            }
        }
        // The child JVM finds the copy only if java.class.path holds this exact absolute path;
        // otherwise nothing is replaced and the original quests.json stays visible.
        String classPath = System.getProperty("java.class.path").replace(classes.toString(), copy.toString());
        String output = launch(classPath, "/eg reward list\n");
        assertTrue(output.contains("Wrenna has entered the room!"), output);
        // The missing file must only be logged: the server still starts and still answers the
        // reward command.
        assertTrue(output.contains("Could not find quests.json"), output);
        assertTrue(output.contains("ID: dash - Dash Ability"), output);
    }

    private String launch(String classPath, String input) throws IOException, InterruptedException {
        List<String> command = new ArrayList<>();
        command.add(Path.of(System.getProperty("java.home"), "bin", "java").toString());
        // Only the -javaagent options of this JVM are passed on to the child; other JVM flags are
        // not.
        ManagementFactory.getRuntimeMXBean().getInputArguments().stream()
                .filter(argument -> argument.startsWith("-javaagent:"))
                .forEach(command::add);
        command.addAll(List.of("-cp", classPath, "net.fabricmc.loader.Launcher", "server", temp.resolve("launched").toString()));
        // Standard error is merged into the output, so log lines and command replies arrive in one
        // stream.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        process.getOutputStream().write(input.getBytes(StandardCharsets.UTF_8));
        // Closing input gives the child end of input after the one command; the test expects it
        // then to exit on its own.
        process.getOutputStream().close();
        // Reading all output before waiting keeps the child from blocking on a full pipe.
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(process.waitFor(60, TimeUnit.SECONDS));
        assertEquals(0, process.exitValue(), output);
        return output;
    }
}
