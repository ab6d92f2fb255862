/*
 * Holds server-wide quest progress: a global set of completed quest ids, plus a PlayerData per
 * player UUID with points, rewards and a single active quest. getData fetches it from the state
 * store of the world under class_1937.field_25179. getPlayerState goes through getData, so every
 * lookup marks the state for saving. method_75 and createFromNbt mirror one layout:
 * completedQuests as a string list, and players as a compound keyed by UUID string holding points,
 * activeQuest and rewards.
 */
package cz.telvefen.eldergrove.state;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_1309;
import net.minecraft.class_18;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.class_2520;
import net.minecraft.class_26;
import net.minecraft.class_7225;
import net.minecraft.server.MinecraftServer;

public class WorldState extends class_18 {

    private static final String COMPLETED_QUESTS_KEY = "completedQuests";
    private static final String PLAYERS_KEY = "players";
    private static final String PLAYER_REWARDS_KEY = "rewards";
    private static final String PLAYER_POINTS_KEY = "points";
    private static final String PLAYER_ACTIVE_QUEST_KEY = "activeQuest";

    private final Set<String> completedQuests = new HashSet<>();
    private final HashMap<UUID, PlayerData> players = new HashMap<>();

    public static WorldState getData(MinecraftServer server) {
        // Retrieve the overworld directly using its RegistryKey
        class_26 stateManager = server.method_3847(class_1937.field_25179).method_17983();
        WorldState state = stateManager.method_17924(type, "eldergroveworld_state");

        // Mark the state as dirty to ensure changes are persisted
        state.method_80();
        return state;
    }

    /**
     * Creates a default PlayerData (0 points, no rewards, no active quest) the first time a UUID
     * is seen, so callers never get null.
     */
    public static PlayerData getPlayerState(class_1309 player) {
        WorldState serverState = getData(player.method_37908().method_8503());
        return serverState.players.computeIfAbsent(player.method_5667(), uuid -> new PlayerData());
    }

    private static final class_18.class_8645<WorldState> type = new class_18.class_8645<>(
            WorldState::new,
            WorldState::createFromNbt,
            null
    );

    /**
     * Writes each string as a string tag; the order follows the HashSet and carries no meaning.
     */
    private class_2499 setToNbtList(Set<String> set) {
        class_2499 list = new class_2499();
        for (String item : set) {
            list.add(class_2519.method_23256(item));
        }
        return list;
    }

    @Override
    public class_2487 method_75(class_2487 nbt, class_7225.class_7874 registries) {
        // Save completed quests
        nbt.method_10566(COMPLETED_QUESTS_KEY, setToNbtList(completedQuests));

        // Save player data
        class_2487 playersNbt = new class_2487();
        players.forEach((uuid, playerData) -> {
            class_2487 playerNbt = new class_2487();
            playerNbt.method_10569(PLAYER_POINTS_KEY, playerData.points);
            // A null active quest is written as an empty string, which createFromNbt maps back to
            // null.
            playerNbt.method_10582(PLAYER_ACTIVE_QUEST_KEY, Objects.requireNonNullElse(playerData.activeQuest, ""));
            playerNbt.method_10566(PLAYER_REWARDS_KEY, setToNbtList(playerData.rewards));
            // The UUID string is the compound key, which createFromNbt parses back with
            // UUID.fromString.
            playersNbt.method_10566(uuid.toString(), playerNbt);
        });
        nbt.method_10566(PLAYERS_KEY, playersNbt);

        return nbt;
    }

    public static WorldState createFromNbt(class_2487 tag, class_7225.class_7874 registryLookup) {
        WorldState state = new WorldState();

        // Load completed quests (8 is the NBT string type)
        state.completedQuests.addAll(tag.method_10554(COMPLETED_QUESTS_KEY, 8).stream()
                .map(class_2520::method_10714)
                .toList());

        // Load player data
        class_2487 playersNbt = tag.method_10562(PLAYERS_KEY);
        // Each key under players becomes one PlayerData in the rebuilt map.
        playersNbt.method_10541().forEach(key -> {
            PlayerData playerData = new PlayerData();
            class_2487 playerNbtData = playersNbt.method_10562(key);
            playerData.points = playerNbtData.method_10550(PLAYER_POINTS_KEY);
            playerData.activeQuest = playerNbtData.method_10558(PLAYER_ACTIVE_QUEST_KEY).transform(s -> s.isEmpty() ? null : s);
            playerData.rewards.addAll(playerNbtData.method_10554(PLAYER_REWARDS_KEY, 8).stream()
                    .map(class_2520::method_10714)
                    .toList());

            // Parse UUID properly
            UUID uuid = UUID.fromString(key); // Correctly parse the UUID string
            state.players.put(uuid, playerData); // Add player data using the parsed UUID
        });

        return state;
    }

    // Add a quest to active quests for a player
    public void markAsActive(String questId, class_1309 player) {
        // Goes through the static getPlayerState, so it edits the PlayerData in the stored state
        // for the player's server. Any previously active quest is replaced, since a player holds
        // at most one.
        PlayerData playerData = getPlayerState(player);
        playerData.activeQuest = questId;
    }

    // Mark a quest as completed globally
    public void markAsCompleted(String questId, class_1309 player) {
        // Completion is global: once added, isQuestCompleted reports the quest as done no matter
        // which player asks.
        completedQuests.add(questId);

        // Remove from active quests for the player
        PlayerData playerData = getPlayerState(player);
        // Clears the player's active quest whatever it was, without comparing it with questId.
        playerData.activeQuest = null;
    }

    /**
     * Undoes a quest for everyone: drops it from the completed set and clears it from each player
     * who has it active. Points and rewards stay as they are.
     */
    public void markAsReset(String questId) {
        completedQuests.remove(questId);

        // Remove from active quests for all players
        players.forEach((uuid, playerData) -> {
            // Calling equals on questId keeps players with a null active quest out of the match.
            if (questId.equals(playerData.activeQuest)) {
                playerData.activeQuest = null;
            }
        });
    }

    // Getters for completed and active quests
    public Set<String> getCompletedQuests() {
        // Returns the internal set itself, not a copy, so changes made by callers go straight into
        // the saved state.
        return completedQuests;
    }

    public Set<String> getActiveQuests() {
        // Built fresh on each call from the players' active quests. Two players on the same quest
        // give one entry, so the size can be smaller than the number of players with a quest.
        HashSet<String> activeQuests = new HashSet<>();
        players.forEach((uuid, playerData) -> {
            if (playerData.activeQuest != null) {
                activeQuests.add(playerData.activeQuest);
            }
        });
        return activeQuests;
    }

    public Map<UUID, String> getActiveQuestsWithUUID() {
        // Like getActiveQuests, but keeps one entry per player, so shared quests are not
        // collapsed; players without an active quest are left out.
        HashMap<UUID, String> activeQuests = new HashMap<>();
        players.forEach((uuid, playerData) -> {
            if (playerData.activeQuest != null) {
                activeQuests.put(uuid, playerData.activeQuest);
            }
        });
        return activeQuests;
    }

    public boolean isQuestCompleted(String questId) {
        return completedQuests.contains(questId);
    }
}
