/*
 * Drives the /eg admin commands and the /quest player commands through server.runCommand and
 * checks the exact chat lines each sends. It also checks the state each command leaves in
 * WorldState, in quest scrolls in the inventory and in the questPoints scoreboard. Each test
 * starts a server in a fresh temporary world with one player at level 2, and joins level-0 players
 * where needed. The type helper returns only the messages one command produced, so earlier output
 * never leaks into an assertion. The last test restarts the server on the same folder to check
 * that saved progress loads back.
 */
package cz.telvefen.eldergrove;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.brigadier.CommandDispatcher;

import cz.telvefen.eldergrove.init.ModComponents;
import cz.telvefen.eldergrove.init.ModCriteria;
import cz.telvefen.eldergrove.init.ModItems;
import cz.telvefen.eldergrove.quest.Quests;
import cz.telvefen.eldergrove.quest.Rewards;
import cz.telvefen.eldergrove.state.DemagnetizerManager;
import cz.telvefen.eldergrove.state.PlayerData;
import cz.telvefen.eldergrove.state.WorldState;
import cz.telvefen.eldergrove.utils.ScoreUtils;

import java.nio.file.Path;
import java.util.List;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2168;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Jobs 2 to 6: the /eg and /quest commands as a player types them, and progress kept over a
 * restart.
 */
class CommandsTest {
    @TempDir
    Path world;
    MinecraftServer server;
    class_3222 admin;

    @BeforeEach
    void start() {
        // false starts the loader without client mode.
        Launcher.initialize(false);
        server = MinecraftServer.start(world);
        // Level 2 lets this player run the admin commands that a level-0 guest is refused below.
        admin = server.joinPlayer("Wrenna", 2);
    }

    @AfterEach
    void stop() {
        server.stop();
    }

    /**
     * Notes the message count, runs the line, and returns only the messages added since, as a new
     * list of strings; a command that sends nothing gives an empty list.
     */
    private List<String> type(class_3222 player, String line) {
        int before = player.messages.size();
        server.runCommand(player, line);
        return player.messages.subList(before, player.messages.size()).stream().map(Object::toString).toList();
    }

    /**
     * Counts slots, not items: a stack of two scrolls for the same quest counts once. A scroll
     * matches only when its QUEST_ID equals questId, so a scroll without an id does not match.
     */
    private int scrollsFor(class_3222 player, String questId) {
        int count = 0;
        for (int slot = 0; slot < player.method_31548().method_5439(); slot++) {
            class_1799 stack = player.method_31548().method_5438(slot);
            if (stack.method_31574(ModItems.QUEST_SCROLL) && questId.equals(stack.method_57824(ModComponents.QUEST_ID))) {
                count++;
            }
        }
        return count;
    }

    /**
     * Goes through the questPoints objective, creating it if absent, so the read works even before
     * any command has touched the scoreboard.
     */
    private int score(class_3222 player) {
        class_3218 overworld = (class_3218) player.method_37908();
        return ScoreUtils.getPlayerScoreAccess(overworld, player, ScoreUtils.getOrCreateObjective(overworld, "questPoints", "Quest points")).method_55409();
    }

    @Test
    void adminQuestCommands() {
        // The reply names the quest by its display name while the command takes the lowercase id.
        assertEquals(List.of("Giving quest Lumberjack to Wrenna"), type(admin, "/eg quest give Wrenna lumberjack"));
        assertEquals(1, scrollsFor(admin, "lumberjack"));

        // activeQuest is set directly on the player state; list then reports it as display name
        // followed by the player in brackets.
        WorldState.getPlayerState(admin).activeQuest = "harvest";
        assertEquals(List.of("Listing active quests...", "Harvest Time (Wrenna)"), type(admin, "/eg quest list"));
        // An id with no known quest is listed as the raw id; containsAll ignores the order of the
        // two lines.
        WorldState.getPlayerState(server.joinPlayer("Guest", 0)).activeQuest = "retired";
        assertTrue(type(admin, "/eg quest list").containsAll(List.of("Harvest Time (Wrenna)", "retired (Guest)")));
        // giveActive gives a scroll for the player's active quest, here harvest.
        assertEquals(List.of("Giving quest Harvest Time to Wrenna"), type(admin, "/eg quest giveActive Wrenna"));
        assertEquals(1, scrollsFor(admin, "harvest"));

        // complete names a player but reset does not, and both are read back from the server-wide
        // WorldState.getData.
        assertEquals(List.of("Completing quest lumberjack"), type(admin, "/eg quest complete Wrenna lumberjack"));
        assertTrue(WorldState.getData(server).isQuestCompleted("lumberjack"));
        assertEquals(List.of("Resetting quest lumberjack"), type(admin, "/eg quest reset lumberjack"));
        assertFalse(WorldState.getData(server).isQuestCompleted("lumberjack"));

        // No leading slash here, since the dispatcher parses the raw input; suggestions after the
        // player must include every quest id and every reward id.
        assertTrue(suggestions("eg quest give Wrenna ").containsAll(Quests.QUESTS.keySet()));
        assertTrue(suggestions("eg reward set Wrenna ").containsAll(Rewards.REWARDS.keySet()));
    }

    private List<String> suggestions(String partialLine) {
        CommandDispatcher<class_2168> dispatcher = server.getCommandDispatcher();
        // The source is the admin at level 2; join waits for the suggestion future.
        return dispatcher.getCompletionSuggestions(dispatcher.parse(partialLine, new class_2168(server, admin, 2))).join().getList();
    }

    @Test
    void adminQuestCommandsRefuseWhatTheyCheck() {
        assertEquals(List.of("Quest nope does not exist."), type(admin, "/eg quest give Wrenna nope"));
        assertEquals(List.of("No active quest for Wrenna"), type(admin, "/eg quest giveActive Wrenna"));
        assertEquals(List.of("Quest miner is not marked as completed."), type(admin, "/eg quest reset miner"));
        // After miner is completed, both complete and give refuse with the same line, and no miner
        // scroll is handed out.
        type(admin, "/eg quest complete Wrenna miner");
        assertEquals(List.of("Quest miner is already marked as completed."), type(admin, "/eg quest complete Wrenna miner"));
        assertEquals(List.of("Quest miner is already marked as completed."), type(admin, "/eg quest give Wrenna miner"));
        assertEquals(0, scrollsFor(admin, "miner"));

        class_3222 guest = server.joinPlayer("Guest", 0);
        // Only the count of one message is checked, not its wording; the quest must stay
        // incomplete, and the reply is printed if it does not.
        List<String> refused = type(guest, "/eg quest complete Guest lumberjack");
        assertEquals(1, refused.size());
        assertFalse(WorldState.getData(server).isQuestCompleted("lumberjack"), refused.toString());
        // An unknown player, a bare /eg quest and an unknown command each answer with exactly one
        // message.
        assertEquals(List.of("No player was found"), type(admin, "/eg quest give Nobody lumberjack"));
        assertEquals(1, type(admin, "/eg quest").size());
        assertEquals(1, type(admin, "/nothing here").size());
    }

    @Test
    void pointsCommands() {
        // set then add gives 7 + 3 = 10, which shows in the get reply and in the scoreboard alike.
        assertEquals(List.of("Setting quest points of Wrenna to 7"), type(admin, "/eg points set Wrenna 7"));
        assertEquals(List.of("Adding 3 quest points to Wrenna"), type(admin, "/eg points add Wrenna 3"));
        assertEquals(List.of("Player Wrenna has 10 points"), type(admin, "/eg points get Wrenna"));
        assertEquals(10, score(admin));

        // A negative amount gets one reply and leaves points at 10 rather than subtracting.
        assertEquals(1, type(admin, "/eg points add Wrenna -2").size());
        assertEquals(10, WorldState.getPlayerState(admin).points);
    }

    @Test
    void rewardCommands() {
        // The first line is a header; dash has to appear as "ID: dash - Dash Ability".
        List<String> list = type(admin, "/eg reward list");
        assertEquals("Listing all rewards...", list.get(0));
        assertTrue(list.contains("ID: dash - Dash Ability"), list.toString());

        // Unlocking dash also puts a class_1802.field_8360 stack into inventory field_7547 and
        // unlocks the molten_gracium recipe.
        assertEquals(List.of("Setting reward dash for Wrenna to unlocked"), type(admin, "/eg reward set Wrenna dash true"));
        assertTrue(WorldState.getPlayerState(admin).rewards.contains("dash"));
        assertTrue(admin.method_31548().field_7547.stream().anyMatch(stack -> stack.method_31574(class_1802.field_8360)));
        assertTrue(admin.getUnlockedRecipes().stream().anyMatch(recipe -> recipe.comp_1932().method_29177().toString().equals("eldergrove:molten_gracium")));
        // A repeated unlock is refused with its own message; locking twice is refused the same way
        // below.
        assertEquals(List.of("Wrenna already has reward dash unlocked."), type(admin, "/eg reward set Wrenna dash true"));

        assertEquals(List.of("Setting reward dash for Wrenna to locked"), type(admin, "/eg reward set Wrenna dash false"));
        assertFalse(WorldState.getPlayerState(admin).rewards.contains("dash"));
        assertEquals(List.of("Wrenna does not have reward dash unlocked."), type(admin, "/eg reward set Wrenna dash false"));
        assertEquals(List.of("Reward wings does not exist."), type(admin, "/eg reward set Wrenna wings true"));
    }

    @Test
    void playerQuestCommands() {
        class_3222 friend = server.joinPlayer("Friend", 0);
        // With no active quest, /quest active and /quest complete give the same reply.
        assertEquals(List.of("You have no active quest."), type(friend, "/quest active"));
        assertEquals(List.of("You have no active quest."), type(friend, "/quest complete"));

        WorldState.getPlayerState(friend).activeQuest = "miner";
        assertEquals(List.of("You have active quest Into the Deep"), type(friend, "/quest active"));
        assertEquals(List.of("Giving copy of the quest scroll to Friend"), type(friend, "/quest give"));
        assertEquals(1, scrollsFor(friend, "miner"));

        // Counted before completing, so only the announcement to the admin is measured.
        int adminHeard = admin.messages.size();
        // Typed without a slash. Completing removes the scroll, marks miner done server-wide, adds
        // 2 points to both PlayerData and the scoreboard, and triggers QUEST_COMPLETE for this
        // player. It also sends the admin one message naming the quest and clears activeQuest to
        // null.
        type(friend, "quest complete");
        assertEquals(0, scrollsFor(friend, "miner"));
        assertTrue(WorldState.getData(server).isQuestCompleted("miner"));
        assertEquals(2, WorldState.getPlayerState(friend).points);
        assertEquals(2, score(friend));
        assertTrue(ModCriteria.QUEST_COMPLETE.triggered.contains(friend));
        assertEquals(adminHeard + 1, admin.messages.size());
        assertTrue(admin.messages.get(adminHeard).toString().contains("Into the Deep"));
        assertNull(WorldState.getPlayerState(friend).activeQuest);
    }

    @Test
    void progressSurvivesARestart() {
        // Three values are set by command and two directly, then the server is stopped on the same
        // folder.
        type(admin, "/eg quest complete Wrenna miner");
        type(admin, "/eg points set Wrenna 4");
        type(admin, "/eg reward set Wrenna gracium_tools true");
        WorldState.getPlayerState(admin).activeQuest = "gracium";
        // markAsActive records gracium in server-wide data, next to the player's own activeQuest
        // field.
        WorldState.getData(server).markAsActive("gracium", admin);
        class_2338 pos = new class_2338(1, 2, 3);
        // A demagnetizer at (1, 2, 3) is added to the overworld's manager.
        DemagnetizerManager.get((class_3218) admin.method_37908()).add(pos);
        server.stop();

        // A new server on the same folder; the player rejoins and fresh lookups have to return
        // every value set above.
        server = MinecraftServer.start(world);
        admin = server.joinPlayer("Wrenna", 2);
        assertTrue(WorldState.getData(server).isQuestCompleted("miner"));
        PlayerData data = WorldState.getPlayerState(admin);
        assertEquals(4, data.points);
        assertTrue(data.rewards.contains("gracium_tools"));
        assertEquals("gracium", data.activeQuest);
        // The saved position is found again, with 1 as the second argument.
        assertTrue(DemagnetizerManager.get((class_3218) admin.method_37908()).isNearActiveDemagnetizer(pos, 1));
    }
}
