package cz.telvefen.eldergrove.quest;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import cz.telvefen.eldergrove.Eldergrove;
import cz.telvefen.eldergrove.state.WorldState;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import net.minecraft.class_3222;

public class Quests {

    // Map to store quests by their ID
    public static final Map<String, Quest> QUESTS = new HashMap<>();

    /**
     * Loads quests from a JSON file
     */
    public static void loadQuests() {
        // Read from the classpath, not the world data pack, so only the bundled file is used.
        String questsPath = "/data/eldergrove/quests.json";
        try (InputStream inputStream = Eldergrove.class.getResourceAsStream(questsPath)) {
            if (inputStream == null) {
                Eldergrove.LOGGER.error("Could not find quests.json at path: " + questsPath);
                return;
            }

            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
            // The root must be a JSON array; any malformed entry throws, and the catch below
            // aborts the rest of the load.
            JsonArray questArray = JsonParser.parseReader(reader).getAsJsonArray();

            for (int i = 0; i < questArray.size(); i++) {
                JsonObject questObject = questArray.get(i).getAsJsonObject();

                // Extract basic quest attributes
                String id = questObject.get("id").getAsString();
                String title = questObject.get("title").getAsString();
                String description = questObject.get("description").getAsString();
                int tier = questObject.get("tier").getAsInt();
                int points = questObject.get("points").getAsInt();

                // Extract dependencies if they exist
                Set<String> dependsOn = new HashSet<>();
                // A missing or non-array depends_on means the quest has no prerequisites.
                if (questObject.has("depends_on") && questObject.get("depends_on").isJsonArray()) {
                    JsonArray dependsArray = questObject.getAsJsonArray("depends_on");
                    for (int j = 0; j < dependsArray.size(); j++) {
                        dependsOn.add(dependsArray.get(j).getAsString());
                    }
                }

                // Create quest and add to map
                Quest quest = new Quest(id, title, description, tier, points, dependsOn);
                // A duplicate id overwrites the earlier entry, and repeated calls add to QUESTS
                // without clearing it.
                QUESTS.put(id, quest);
            }

            // Counts every quest in the map, including any that were already there from an earlier
            // load.
            Eldergrove.LOGGER.info("Successfully loaded " + QUESTS.size() + " quests.");
        } catch (Exception e) {
            Eldergrove.LOGGER.error("Failed to load quests.json", e);
        }
    }

    /**
     * Gets a quest by ID
     *
     * @param id The quest ID to find
     * @return The quest, or null if not found
     */
    public static Quest getQuest(String id) {
        if (!QUESTS.containsKey(id)) {
            return null;
        }

        return QUESTS.get(id);
    }

    /**
     * Picks a random quest the player can take next (based on dependencies and tier)
     *
     * @param player The player to pick the quest for
     * @return The quest ID that was selected, or null if no new quests available
     */
    public static String getRandomFreeQuest(class_3222 player) {
        // Quest progress is stored per world, not per player, so every player draws from the same
        // completed and active sets.
        WorldState worldState = WorldState.getData(player.method_5682());

        // Get all quests that are not completed and not currently actively assigned
        List<Quest> availableQuests = QUESTS.values().stream()
            .filter(quest -> !worldState.getCompletedQuests().contains(quest.getId()))
            .filter(quest -> !worldState.getActiveQuests().contains(quest.getId()))
            .filter(quest -> worldState.getCompletedQuests().containsAll(quest.getDependsOn()))
            .sorted(Comparator.comparingInt(Quest::getTier))
            .toList();

        // -1 when no quests are available
        int lowestTier = availableQuests.isEmpty() ? -1 : availableQuests.get(0).getTier();

        // Filter quests with the lowest tier
        List<Quest> lowestTierQuests = availableQuests.stream()
            .filter(quest -> quest.getTier() == lowestTier)
            .toList();

        // Randomly select one of the lowest tier quests
        if (!lowestTierQuests.isEmpty()) {
            Random random = new Random();
            return lowestTierQuests.get(random.nextInt(lowestTierQuests.size())).getId();
        }

        return null;
    }
}
