/*
 * Runs the Graciee dialogue, quest and reward flows end to end in client mode. start spawns
 * Graciee beside a player who is joined by a client. talk puts a stack in the main hand and
 * interacts with her, and screenTexts renders a frame to read the current screen's text, so most
 * checks talk, render and then click a button by its label. Outcomes are read from WorldState, the
 * inventory, messages, the action bar, the scoreboard and the mod's criteria, and rewards are
 * opened with G and chosen by clicking where the screen drew their icon.
 */
package cz.telvefen.eldergrove;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cz.telvefen.eldergrove.entity.NpcGirlEntity;
import cz.telvefen.eldergrove.init.ModComponents;
import cz.telvefen.eldergrove.init.ModCriteria;
import cz.telvefen.eldergrove.init.ModEntityTypes;
import cz.telvefen.eldergrove.init.ModItems;
import cz.telvefen.eldergrove.init.ModSounds;
import cz.telvefen.eldergrove.item.QuestScrollItem;
import cz.telvefen.eldergrove.quest.Quests;
import cz.telvefen.eldergrove.quest.Rewards;
import cz.telvefen.eldergrove.quest.Tips;
import cz.telvefen.eldergrove.screen.NpcScreen;
import cz.telvefen.eldergrove.screen.QuestScreen;
import cz.telvefen.eldergrove.screen.RewardScreen;
import cz.telvefen.eldergrove.state.PlayerData;
import cz.telvefen.eldergrove.state.WorldState;
import cz.telvefen.eldergrove.utils.ScoreUtils;

import java.nio.file.Path;
import java.util.List;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2398;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_5250;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.glfw.GLFW;

/**
 * Jobs 7 to 10 in client mode: talking to Graciee, taking a quest, completing it by its scroll and
 * buying a reward, through the mod's payloads, screens, keys and item use.
 */
class NpcQuestRewardTest {
    @TempDir
    Path world;
    MinecraftServer server;
    class_3218 overworld;
    class_3222 player;
    class_310 client;
    NpcGirlEntity graciee;

    @BeforeEach
    void start() {
        Launcher.initialize(true);
        server = MinecraftServer.start(world);
        player = server.joinPlayer("Wrenna", 0);
        overworld = (class_3218) player.method_37908();
        client = new class_310();
        client.join(player);
        // Graciee is created directly at (1, 64, 0) rather than by placing a Kirby block.
        graciee = ModEntityTypes.NPC_GIRL.create(overworld);
        graciee.method_5814(1, 64, 0);
        overworld.method_8649(graciee);
    }

    @AfterEach
    void stop() {
        server.stop();
    }

    /**
     * The stack replaces whatever the main hand held, so each call sets the hand fully.
     */
    private void talk(class_1799 inHand) {
        player.method_6122(class_1268.field_5808, inHand);
        graciee.method_5688(player, class_1268.field_5808);
    }

    /**
     * Renders one frame and returns the text lines drawn by the open screen.
     */
    private List<String> screenTexts() {
        return client.render(0).texts();
    }

    /**
     * Talks with an empty hand and returns the offer line; it throws when the screen offers
     * nothing.
     */
    private String offeredQuest() {
        talk(class_1799.field_8037);
        return screenTexts().stream().filter(line -> line.startsWith("Could you help me with ")).findFirst().orElseThrow();
    }

    /**
     * Calling equals on questId keeps a scroll without a QUEST_ID from matching.
     */
    private boolean holds(String questId) {
        return player.method_31548().field_7547.stream().anyMatch(stack -> stack.method_31574(ModItems.QUEST_SCROLL) && questId.equals(stack.method_57824(ModComponents.QUEST_ID)));
    }

    @Test
    void talkingToGracieeOpensHerScreen() {
        // Holding field_8360 does not stop the dialogue screen from opening.
        talk(new class_1799(class_1802.field_8360));
        assertInstanceOf(NpcScreen.class, client.field_1755);
        List<String> texts = screenTexts();
        assertTrue(texts.contains("Hello, Wrenna!"), texts.toString());
        assertTrue(texts.contains("Press G to open the rewards screen."), texts.toString());
        // With nothing done yet, the offer is one of the three tier 1 quests, in no fixed order.
        assertTrue(List.of("Could you help me with Lumberjack?", "Could you help me with Harvest Time?", "Could you help me with Into the Deep?").stream().anyMatch(texts::contains), texts.toString());
        assertTrue(client.method_1483().played.stream().anyMatch(sound -> sound.sound() == ModSounds.GRACIEE_TALK));
        assertTrue(ModCriteria.INTERACT_NPC_GIRL.triggered.contains(player));

        // With miner active, she reminds the player of it and shows one of the known tips.
        WorldState.getData(server).markAsActive("miner", player);
        talk(class_1799.field_8037);
        List<String> activeTexts = screenTexts();
        assertTrue(activeTexts.contains("Don't forget, you are still working on Into the Deep."), activeTexts.toString());
        assertTrue(Tips.TIPS.values().stream().anyMatch(tip -> activeTexts.contains(tip.getText())), activeTexts.toString());
    }

    @Test
    void takingTheOfferedQuest() {
        String offer = offeredQuest();
        // Taking the quest closes the screen, records it as the player's active quest and hands
        // over its scroll.
        assertTrue(client.clickButton("Take Quest"));
        assertNull(client.field_1755);
        String questId = WorldState.getPlayerState(player).activeQuest;
        assertTrue(offer.contains(Quests.getQuest(questId).getTitle()), offer);
        assertTrue(holds(questId));

        talk(class_1799.field_8037);
        screenTexts();
        // When the screen is reopened, it no longer offers the button.
        assertFalse(client.buttons().contains("Take Quest"));
    }

    @Test
    void offerFollowsTiersDependenciesAndOtherPlayersQuests() {
        WorldState state = WorldState.getData(server);
        // Completing both other tier 1 quests and giving miner to another player leaves only tier
        // 2 open.
        state.markAsCompleted("lumberjack", player);
        state.markAsCompleted("harvest", player);
        state.markAsActive("miner", server.joinPlayer("Friend", 0));
        // tier 1 is taken, and the tier 2 gracium quest waits for miner
        assertEquals("Could you help me with Sweet Strawberries?", offeredQuest());
        // another player takes the offered quest while her screen is open: it is no longer free
        state.markAsActive("strawberries", server.joinPlayer("Tamsin", 0));
        // The click goes through because the button is still shown, but the server refuses the
        // taken quest: no active quest and no scroll.
        assertTrue(client.clickButton("Take Quest"));
        assertNull(WorldState.getPlayerState(player).activeQuest);
        assertFalse(holds("strawberries"));

        state.markAsCompleted("strawberries", player);
        talk(class_1799.field_8037);
        // With no quest left the button is still listed, yet clicking it returns false.
        assertTrue(screenTexts().contains("I don't have any quests for you right now."));
        assertTrue(client.buttons().contains("Take Quest"));
        assertFalse(client.clickButton("Take Quest"));
    }

    @Test
    void completingAQuestByItsScroll() {
        // A second player joins only to receive the completion broadcast.
        class_3222 friend = server.joinPlayer("Friend", 0);
        WorldState.getData(server).markAsActive("miner", player);
        player.method_6122(class_1268.field_5808, QuestScrollItem.createQuestItemStack("miner"));
        client.useItem(class_1268.field_5808);
        assertInstanceOf(QuestScreen.class, client.field_1755);
        List<String> texts = screenTexts();
        assertTrue(texts.containsAll(List.of("Into the Deep", "2 points", "Dig down into the caves and mine iron ore for the village smithy.")), texts.toString());
        // Mark as Complete is refused until the other button on the quest screen has been clicked
        // and a frame rendered.
        assertFalse(client.clickButton("Mark as Complete"));

        assertTrue(client.clickButton(""));
        screenTexts();
        assertTrue(client.clickButton("Mark as Complete"));
        // Completing takes the scroll from the hand, marks the quest done for the world, and adds
        // its 2 points both to PlayerData and to the questPoints scoreboard objective.
        assertTrue(player.method_6047().method_7960());
        assertTrue(WorldState.getData(server).isQuestCompleted("miner"));
        assertEquals(2, WorldState.getPlayerState(player).points);
        assertEquals(2, ScoreUtils.getPlayerScoreAccess(overworld, player, ScoreUtils.getOrCreateObjective(overworld, "questPoints", "Quest points")).method_55409());
        assertTrue(ModCriteria.QUEST_COMPLETE.triggered.contains(player));
        assertTrue(friend.messages.get(friend.messages.size() - 1).getString().contains("Into the Deep"));
    }

    @Test
    void scrollOfAnotherQuestIsRefused() {
        WorldState.getData(server).markAsActive("miner", player);
        // The scroll is for harvest while miner is active; the server answers with the message
        // checked below and changes nothing.
        player.method_6122(class_1268.field_5808, QuestScrollItem.createQuestItemStack("harvest"));
        client.useItem(class_1268.field_5808);
        client.clickButton("");
        screenTexts();
        client.clickButton("Mark as Complete");
        assertEquals("Quest has already been completed.", player.messages.get(player.messages.size() - 1).getString());
        assertTrue(holds("harvest"));
        assertFalse(WorldState.getData(server).isQuestCompleted("harvest"));
        assertEquals(0, WorldState.getPlayerState(player).points);
    }

    /**
     * Press and release come before a single tick, which must still open the rewards screen.
     */
    private void openRewards() {
        client.pressKey(GLFW.GLFW_KEY_G);
        client.releaseKey(GLFW.GLFW_KEY_G);
        client.tick();
    }

    /** Clicks the reward's card in the grid where the screen drew its icon. */
    private void selectReward(String id) {
        // Looks for a drawn item stack whose item matches the reward's icon; the lookup throws if
        // the screen drew no such icon.
        class_332.Drawn icon = client.render(0).drawn.stream()
                .filter(d -> d.what() instanceof class_1799 stack && stack.method_31574(Rewards.getReward(id).getIcon().method_8389()))
                .findFirst().orElseThrow();
        // Clicks at the icon's coordinates with button 0.
        client.field_1755.method_25402(icon.x(), icon.y(), 0);
    }

    @Test
    void unlockingARewardOnTheRewardsScreen() {
        PlayerData data = WorldState.getPlayerState(player);
        data.points = 5;
        // Owning every reward except Dash makes Dash the last one, so unlocking it also triggers
        // REWARD_UNLOCK_ALL.
        Rewards.REWARDS.keySet().stream().filter(id -> !id.equals(Rewards.DASH)).forEach(data.rewards::add);
        openRewards();
        assertInstanceOf(RewardScreen.class, client.field_1755);
        assertTrue(screenTexts().contains("Points: 5"));

        selectReward(Rewards.DASH);
        assertTrue(screenTexts().contains("Dash Ability"));
        // Dash costs 3, leaving 5 − 3 = 2 points.
        assertTrue(client.clickButton("Unlock for 3 points"));
        assertEquals(2, data.points);
        assertTrue(data.rewards.contains(Rewards.DASH));
        // The unlock also gives a field_8360 stack and the molten_gracium recipe, and announces
        // the reward by the player's name.
        assertTrue(player.method_31548().field_7547.stream().anyMatch(stack -> stack.method_31574(class_1802.field_8360)));
        assertTrue(player.getUnlockedRecipes().stream().anyMatch(recipe -> recipe.comp_1932().method_29177().toString().equals("eldergrove:molten_gracium")));
        assertEquals("Wrenna unlocked the reward Dash Ability!", player.messages.get(player.messages.size() - 1).getString());
        assertTrue(ModCriteria.REWARD_UNLOCK.triggered.contains(player));
        assertTrue(ModCriteria.REWARD_UNLOCK_ALL.triggered.contains(player));
        assertTrue(screenTexts().contains("Points: 2"));
        // An owned reward shows an Unlocked button that cannot be clicked.
        assertTrue(client.buttons().contains("Unlocked"));
        assertFalse(client.clickButton("Unlocked"));
    }

    @Test
    void tooFewPointsAreRefused() {
        PlayerData data = WorldState.getPlayerState(player);
        data.points = 3;
        openRewards();
        selectReward(Rewards.GRACIUM_TOOLS);
        screenTexts();
        // Gracium tools cost 4 against 3 points, so the client refuses the click.
        assertFalse(client.clickButton("Unlock for 4 points"));

        // points taken on the server meanwhile (as by /eg points set): the screen still shows 3
        selectReward(Rewards.DASH);
        data.points = 1;
        // The client still sees 3 points and sends the request. The server checks its own value of
        // 1 and refuses with an action bar message in colour 0xFF5555, leaving points and rewards
        // unchanged.
        assertTrue(client.clickButton("Unlock for 3 points"));
        class_5250 error = (class_5250) player.actionBar.get(player.actionBar.size() - 1);
        assertEquals("You don't have enough points", error.getString());
        assertEquals(0xFF5555, error.style().color.rgb);
        assertFalse(data.rewards.contains(Rewards.DASH));
        assertEquals(1, data.points);
        assertFalse(ModCriteria.REWARD_UNLOCK.triggered.contains(player));
    }

    @Test
    void despisedMeatAngersHerAndSweetsCalmHer() throws InterruptedException {
        talk(new class_1799(class_1802.field_8046, 3));
        // One of the three field_8046 items is taken, and no screen opens.
        assertEquals(2, player.method_6047().method_7947());
        assertNull(client.field_1755);
        float health = player.method_6032();
        Thread.sleep(1600); // her delayed hit is timed in real time
        server.tick();
        // The delayed hit lands on the first tick after the wait.
        assertTrue(player.method_6032() < health);
        assertTrue(ModCriteria.INTERACT_NPC_GIRL_MAD.triggered.contains(player));
        for (int tick = 0; tick < 60; tick++) {
            server.tick();
        }
        // Within 60 more ticks she shows field_11231 particles, and her angry ticks are saved to
        // compare after the sweets.
        assertTrue(overworld.particles.contains(class_2398.field_11231));
        int angry = graciee.getAngryTicks();

        // One field_8423 is taken, and her anger drops by exactly 600 ticks.
        talk(new class_1799(class_1802.field_8423, 2));
        assertEquals(1, player.method_6047().method_7947());
        assertTrue(ModCriteria.INTERACT_NPC_GIRL_HAPPY.triggered.contains(player));
        assertEquals(angry - 600, graciee.getAngryTicks());
        // Both talks count as interactions, so the criterion holds the player twice.
        assertEquals(2, ModCriteria.INTERACT_NPC_GIRL.triggered.stream().filter(p -> p == player).count());
    }
}
