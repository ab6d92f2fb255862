/*
 * Turns a quest id into a scroll stack and back into a Quest, and opens QuestScreen when the
 * scroll is used with world.method_8608() true. markAsCompleted is the only path that changes
 * state. It checks the player's active quest, then removes the scroll from the hand holding it and
 * records the completion. It then adds points to both PlayerData and the questPoints objective,
 * fires QUEST_COMPLETE and announces the result to players.
 */
package cz.telvefen.eldergrove.item;

import cz.telvefen.eldergrove.init.ModComponents;
import cz.telvefen.eldergrove.init.ModCriteria;
import cz.telvefen.eldergrove.init.ModItems;
import cz.telvefen.eldergrove.quest.Quest;
import cz.telvefen.eldergrove.quest.QuestCompletionMessages;
import cz.telvefen.eldergrove.quest.Quests;
import cz.telvefen.eldergrove.screen.QuestScreen;
import cz.telvefen.eldergrove.state.PlayerData;
import cz.telvefen.eldergrove.state.WorldState;
import cz.telvefen.eldergrove.utils.ScoreUtils;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_9323;

public class QuestScrollItem extends class_1792 {

    public QuestScrollItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * The scroll stores only the quest id; getQuest resolves it through Quests each time it is
     * read.
     */
    public static class_1799 createQuestItemStack(String questId) {
        class_1799 questScrollItem = new class_1799(ModItems.QUEST_SCROLL);
        questScrollItem.method_57365(class_9323.method_57827()
                .method_57840(ModComponents.QUEST_ID, questId)
                .method_57838());

        return questScrollItem;
    }

    @Environment(EnvType.CLIENT)
    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // The screen opens only when world.method_8608() is true. Both branches return
        // class_1269.field_5812, so use does nothing else.
        if (world.method_8608()) {
            class_1799 itemStack = user.method_5998(hand);
            Quest quest = getQuest(itemStack); // Fetch quest from item
            class_310.method_1551().method_1507(new QuestScreen(quest));
        }
        return class_1269.field_5812;
    }

    public Quest getQuest(class_1799 stack) {
        String questId = stack.method_57824(ModComponents.QUEST_ID);
        return Quests.getQuest(questId);
    }

    public void markAsCompleted(class_1799 stack, class_1657 player) {
        // Runs only when the player's world has field_9236 false and method_5682() is non-null.
        // When getQuest returns null, the call does nothing.
        if (!player.method_37908().field_9236 && player.method_5682() != null) {
            var quest = getQuest(stack);
            if (quest != null) {
                WorldState completedQuestState = WorldState.getData(player.method_5682());
                PlayerData playerState = WorldState.getPlayerState(player);

                // Prevent completing the quest multiple times; a refused scroll stays in the hand
                if (playerState.activeQuest == null || !playerState.activeQuest.equals(quest.getId())) {
                    // Quest already completed or not the active quest
                    player.method_7353(class_2561.method_43470("Quest has already been completed.").method_27692(class_124.field_1061), false);
                    // Returns before the scroll is removed or any points are given, so a repeated
                    // attempt leaves the player's state untouched.
                    return;
                }

                // Remove the item from the player's hands
                if (player.method_6047() == stack) {
                    // Hands are compared by reference, so only the exact stack instance passed in
                    // is cleared. If that instance is in neither hand, the quest still completes
                    // and the scroll remains.
                    player.method_6122(class_1268.field_5808, class_1799.field_8037); // Remove from main hand
                } else if (player.method_6079() == stack) {
                    player.method_6122(class_1268.field_5810, class_1799.field_8037); // Remove from off hand
                }

                // Mark the quest as completed
                completedQuestState.markAsCompleted(quest.getId(), player);

                // Give points and complete quest advancement
                playerState.points += quest.getPoints();
                // Points go to two places: PlayerData.points above and the questPoints objective
                // obtained through ScoreUtils with the display name Quest points.
                var objective = ScoreUtils.getOrCreateObjective((class_3218) player.method_37908(), "questPoints", "Quest points");
                var access = ScoreUtils.getPlayerScoreAccess((class_3218) player.method_37908(), (class_3222) player, objective);

                // Increase Quest Points
                access.method_55414(quest.getPoints());
                // The criterion fires after the score change, using the same cast to class_3222
                // that the score access needs.
                ModCriteria.QUEST_COMPLETE.trigger((class_3222) player);

                var playerName = player.method_5477().getString();
                var questTitle = quest.getTitle();
                var completionMessage = class_2561.method_30163(QuestCompletionMessages.getRandomMessage(playerName, questTitle));
                // The message is built once from the player's name and the quest title, and each
                // player returned by the world's method_18456() receives the same text.
                for (var p : ((class_3218) player.method_37908()).method_18456()) {
                    p.method_7353(completionMessage, false);
                }

            }
        }
    }

}
