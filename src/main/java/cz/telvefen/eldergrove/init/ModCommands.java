/*
 * Builds two command trees on the dispatcher when the Fabric command registration event fires. The
 * "eg" tree, gated by method_9259(2), lets one player act on another's quests, quest points and
 * rewards, while the "quest" tree acts only on the caller's own active quest. Handlers read
 * per-player PlayerData through WorldState.getPlayerState and world-wide completion through
 * WorldState.getData, and they check ids against Quests or Rewards before changing anything. Quest
 * points are stored twice, in PlayerData.points and in the "questPoints" scoreboard objective, and
 * each path here that changes points writes both. Every handler returns 1, refusals included.
 */
package cz.telvefen.eldergrove.init;

import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import cz.telvefen.eldergrove.Eldergrove;
import cz.telvefen.eldergrove.item.QuestScrollItem;
import cz.telvefen.eldergrove.quest.Quest;
import cz.telvefen.eldergrove.quest.QuestCompletionMessages;
import cz.telvefen.eldergrove.quest.Quests;
import cz.telvefen.eldergrove.quest.Rewards;
import cz.telvefen.eldergrove.state.PlayerData;
import cz.telvefen.eldergrove.state.WorldState;
import cz.telvefen.eldergrove.utils.ScoreUtils;
import cz.telvefen.eldergrove.utils.Utils;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2561;
import net.minecraft.class_266;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7157;

public class ModCommands {

    /**
     * The signature matches the callback registered in initialize. Each argument name read in a
     * handler ("entity", "questID", "amount", "reward", "unlocked") has to equal the name given to
     * method_9244 on the path above that handler. Brigadier throws when asked for an argument that
     * the parsed path did not define.
     */
    private static void registerCommands(CommandDispatcher<class_2168> dispatcher, class_7157 registryAccess, class_2170.class_5364 environment) {
        // The requirement sits on the root "eg" literal, so it applies to every subcommand below
        // it, and none of the children repeat the check.
        dispatcher.register(
                class_2170.method_9247("eg").requires(src -> src.method_9259(2))
                        .then(class_2170.method_9247("quest")
                                .then(
                                        class_2170.method_9247("list")
                                                .executes(ctx -> {
                                                    class_2168 source = ctx.getSource();
                                                    source.method_45068(class_2561.method_43470("Listing active quests..."));
                                                    // Takes no argument and reads world-level state, so
                                                    // one call shows the recorded active quest of every
                                                    // player, not just the caller's.
                                                    WorldState worldState = WorldState.getData(source.method_9211());

                                                    // Entries come from world state and are not checked
                                                    // against the quest registry, so an id that is no
                                                    // longer registered is listed by its id.
                                                    worldState.getActiveQuestsWithUUID().forEach((uuid, questId) -> {
                                                        Quest quest = Quests.getQuest(questId);
                                                        // The UUID lookup yields an Optional. An empty
                                                        // result still produces a line, with "Unknown
                                                        // Player" after the quest title or id, instead of
                                                        // ending the listing.
                                                        String playerName = source.method_9211().method_3793().method_14512(uuid).map(GameProfile::getName).orElse("Unknown Player");
                                                        source.method_45068(class_2561.method_43470((quest != null ? quest.getTitle() : questId) + " (" + playerName + ")"));
                                                    });

                                                    return 1;
                                                })
                                )
                                .then(
                                        class_2170.method_9247("give")
                                                .then(
                                                        class_2170.method_9244("entity", class_2186.method_9309())
                                                                .then(
                                                                        class_2170.method_9244("questID", StringArgumentType.word())
                                                                                .suggests((ctx, builder) -> {
                                                                                    // Offers every key of Quests.QUESTS each time
                                                                                    // suggestions are requested, with no filtering by
                                                                                    // the partly typed text here.
                                                                                    Quests.QUESTS.forEach((s, quest) -> builder.suggest(s));
                                                                                    return builder.buildFuture();
                                                                                })
                                                                                .executes(ctx -> {
                                                                                    class_2168 source = ctx.getSource();
                                                                                    class_3222 entity = class_2186.method_9315(ctx, "entity");
                                                                                    String questID = StringArgumentType.getString(ctx, "questID");
                                                                                    Quest quest = Quests.getQuest(questID);

                                                                                    // The registry check comes first, so a mistyped id
                                                                                    // reports "does not exist" and never reaches the
                                                                                    // completion lookup.
                                                                                    if (quest == null) {
                                                                                        source.method_9213(class_2561.method_43470("Quest " + questID + " does not exist."));
                                                                                        return 1;
                                                                                    }

                                                                                    // Completion is looked up by quest id alone in
                                                                                    // world-wide state, not in the target's PlayerData.
                                                                                    // Once a quest is recorded as completed, this
                                                                                    // command refuses to hand its scroll to any player.
                                                                                    WorldState worldState = WorldState.getData(entity.method_5682());
                                                                                    if (worldState.isQuestCompleted(questID)) {
                                                                                        source.method_9213(class_2561.method_43470("Quest " + questID + " is already marked as completed."));
                                                                                        return 1;
                                                                                    }

                                                                                    source.method_45068(class_2561.method_43470("Giving quest " + quest.getTitle() + " to " + entity.method_5477().getString()));
                                                                                    // Only an item built by
                                                                                    // QuestScrollItem.createQuestItemStack from the id
                                                                                    // is handed over. This handler does not assign
                                                                                    // PlayerData.activeQuest, so giving a scroll and
                                                                                    // making a quest active are separate steps.
                                                                                    Utils.givePlayerItem(entity, QuestScrollItem.createQuestItemStack(questID));
                                                                                    return 1;
                                                                                })
                                                                )
                                                )
                                )
                                .then(
                                        class_2170.method_9247("giveActive")
                                                .then(
                                                        class_2170.method_9244("entity", class_2186.method_9309())
                                                                .executes(ctx -> {
                                                                            class_2168 source = ctx.getSource();
                                                                            class_3222 entity = class_2186.method_9315(ctx, "entity");
                                                                            PlayerData playerData = WorldState.getPlayerState(entity);

                                                                            // Unlike give, the quest id is not an argument but
                                                                            // the target's stored activeQuest. The same refusals
                                                                            // follow in this order: no active quest,
                                                                            // unregistered id, already completed.
                                                                            String questID = playerData.activeQuest;
                                                                            if (questID == null) {
                                                                                source.method_9213(class_2561.method_43470("No active quest for " + entity.method_5477().getString()));
                                                                                return 1;
                                                                            }

                                                                            // The stored id can outlive its registry entry, so
                                                                            // it is looked up again. An unknown id ends the
                                                                            // command before any item is made.
                                                                            Quest quest = Quests.getQuest(questID);
                                                                            if (quest == null) {
                                                                                source.method_9213(class_2561.method_43470("Quest " + questID + " does not exist."));
                                                                                return 1;
                                                                            }

                                                                            WorldState worldState = WorldState.getData(entity.method_5682());
                                                                            if (worldState.isQuestCompleted(questID)) {
                                                                                source.method_9213(class_2561.method_43470("Quest " + questID + " is already marked as completed."));
                                                                                return 1;
                                                                            }

                                                                            source.method_45068(class_2561.method_43470("Giving quest " + quest.getTitle() + " to " + entity.method_5477().getString()));
                                                                            // The scroll is built exactly as in give, so a
                                                                            // scroll from either path carries the same id.
                                                                            Utils.givePlayerItem(entity, QuestScrollItem.createQuestItemStack(questID));
                                                                            return 1;
                                                                        }
                                                                )
                                                )
                                )
                                .then(
                                        class_2170.method_9247("complete")
                                                .then(
                                                        class_2170.method_9244("entity", class_2186.method_9309())
                                                                .then(
                                                                        class_2170.method_9244("questID", StringArgumentType.word())
                                                                                .suggests((ctx, builder) -> {
                                                                                    // Uses the same suggestion source as give. Ids typed
                                                                                    // outside it are still parsed and then rejected by
                                                                                    // the registry check in the handler.
                                                                                    Quests.QUESTS.forEach((s, quest) -> builder.suggest(s));
                                                                                    return builder.buildFuture();
                                                                                })
                                                                                .executes(ctx -> {
                                                                                    class_2168 source = ctx.getSource();
                                                                                    class_3222 entity = class_2186.method_9315(ctx, "entity");
                                                                                    String questID = StringArgumentType.getString(ctx, "questID");

                                                                                    // Only registration matters here. The Quest object
                                                                                    // itself is not used, because completion is recorded
                                                                                    // by id.
                                                                                    if (Quests.getQuest(questID) == null) {
                                                                                        source.method_9213(class_2561.method_43470("Quest " + questID + " does not exist."));
                                                                                        return 1;
                                                                                    }

                                                                                    WorldState worldState = WorldState.getData(entity.method_5682());
                                                                                    // A second completion of the same id is refused, so
                                                                                    // through this path markAsCompleted runs at most
                                                                                    // once per id while the quest stays completed.
                                                                                    if (worldState.isQuestCompleted(questID)) {
                                                                                        source.method_9213(class_2561.method_43470("Quest " + questID + " is already marked as completed."));
                                                                                        return 1;
                                                                                    }

                                                                                    source.method_45068(class_2561.method_43470("Completing quest " + questID));
                                                                                    // Records the completion against the id and the
                                                                                    // target player. Unlike /quest complete, this path
                                                                                    // adds no points, updates no scoreboard, removes no
                                                                                    // scroll, triggers no criterion and sends no
                                                                                    // broadcast.
                                                                                    worldState.markAsCompleted(questID, entity);
                                                                                    return 1;
                                                                                })
                                                                )
                                                )
                                )
                                .then(
                                        class_2170.method_9247("reset")
                                                .then(
                                                        class_2170.method_9244("questID", StringArgumentType.word())
                                                                .suggests((ctx, builder) -> {
                                                                    Quests.QUESTS.forEach((s, quest) -> builder.suggest(s));
                                                                    return builder.buildFuture();
                                                                })
                                                                .executes(ctx -> {
                                                                    class_2168 source = ctx.getSource();
                                                                    String questID = StringArgumentType.getString(ctx, "questID");

                                                                    if (Quests.getQuest(questID) == null) {
                                                                        source.method_9213(class_2561.method_43470("Quest " + questID + " does not exist."));
                                                                        return 1;
                                                                    }

                                                                    // Reset works on world state only, so it needs no
                                                                    // player argument and takes the server from the
                                                                    // command source.
                                                                    WorldState worldState = WorldState.getData(source.method_9211());
                                                                    // This is the inverse of the guard in give and
                                                                    // complete. Only an id currently reported as
                                                                    // completed can be reset, and anything else is
                                                                    // refused with no change.
                                                                    if (!worldState.isQuestCompleted(questID)) {
                                                                        source.method_9213(class_2561.method_43470("Quest " + questID + " is not marked as completed."));
                                                                        return 1;
                                                                    }

                                                                    source.method_45068(class_2561.method_43470("Resetting quest " + questID));
                                                                    // Only the id is passed. No player's points or
                                                                    // scoreboard value are changed here, so points
                                                                    // earned from an earlier completion stay in place.
                                                                    worldState.markAsReset(questID);
                                                                    return 1;
                                                                })
                                                )
                                )
                        )
                        .then(
                                class_2170.method_9247("points")
                                        .then(
                                                class_2170.method_9247("set")
                                                        .then(
                                                                class_2170.method_9244("entity", class_2186.method_9309())
                                                                        .then(
                                                                                class_2170.method_9244("amount", IntegerArgumentType.integer(0))
                                                                                        .executes(ctx -> {
                                                                                            class_2168 source = ctx.getSource();
                                                                                            class_3222 entity = class_2186.method_9315(ctx, "entity");
                                                                                            // integer(0) on the argument makes Brigadier reject
                                                                                            // negative input before this runs, so amount is 0 or
                                                                                            // more; 0 is accepted and zeroes the total.
                                                                                            int amount = IntegerArgumentType.getInteger(ctx, "amount");
                                                                                            source.method_45068(class_2561.method_43470("Setting quest points of " + entity.method_5477().getString() + " to " + amount));
                                                                                            PlayerData playerData = WorldState.getPlayerState(entity);
                                                                                            // PlayerData and the scoreboard are written
                                                                                            // separately, and /eg points get reads only
                                                                                            // PlayerData. The two values agree only while every
                                                                                            // points path updates both, as the add path and
                                                                                            // /quest complete also do.
                                                                                            playerData.points = amount;

                                                                                            // The objective name and display text must match the
                                                                                            // two other calls in this file, or points would land
                                                                                            // in a different objective.
                                                                                            class_266 objective = ScoreUtils.getOrCreateObjective((class_3218) entity.method_37908(), "questPoints", "Quest points");
                                                                                            // method_55410 receives the absolute amount, paired
                                                                                            // with the assignment just above. The add path
                                                                                            // instead passes its increment to method_55414.
                                                                                            ScoreUtils.getPlayerScoreAccess((class_3218) entity.method_37908(), entity, objective).method_55410(amount);

                                                                                            return 1;
                                                                                        })
                                                                        )
                                                        )
                                        )
                                        .then(
                                                class_2170.method_9247("add")
                                                        .then(
                                                                class_2170.method_9244("entity", class_2186.method_9309())
                                                                        .then(
                                                                                class_2170.method_9244("amount", IntegerArgumentType.integer(0))
                                                                                        .executes(ctx -> {
                                                                                            class_2168 source = ctx.getSource();
                                                                                            class_3222 entity = class_2186.method_9315(ctx, "entity");
                                                                                            int amount = IntegerArgumentType.getInteger(ctx, "amount");
                                                                                            source.method_45068(class_2561.method_43470("Adding " + amount + " quest points to " + entity.method_5477().getString()));
                                                                                            PlayerData playerData = WorldState.getPlayerState(entity);
                                                                                            // This is plain int addition. Because amount is
                                                                                            // bounded below by 0 but not above, a total past
                                                                                            // Integer.MAX_VALUE wraps: 2147483647 + 1 gives
                                                                                            // -2147483648.
                                                                                            playerData.points = playerData.points + amount;

                                                                                            class_266 objective = ScoreUtils.getOrCreateObjective((class_3218) entity.method_37908(), "questPoints", "Quest points");
                                                                                            // The increment, not the new total, goes to the
                                                                                            // scoreboard, so any gap already present carries
                                                                                            // over. Example: PlayerData holds 10, the score
                                                                                            // shows 7, add 5 gives 15 and 12.
                                                                                            ScoreUtils.getPlayerScoreAccess((class_3218) entity.method_37908(), entity, objective).method_55414(amount);

                                                                                            return 1;
                                                                                        })
                                                                        )
                                                        )
                                        )
                                        .then(
                                                class_2170.method_9247("get")
                                                        .then(
                                                                class_2170.method_9244("entity", class_2186.method_9309())
                                                                        .executes(ctx -> {
                                                                            class_2168 source = ctx.getSource();
                                                                            class_3222 entity = class_2186.method_9315(ctx, "entity");
                                                                            PlayerData playerData = WorldState.getPlayerState(entity);
                                                                            // Reads only PlayerData.points and never consults
                                                                            // the scoreboard, so after an outside scoreboard
                                                                            // edit the two can differ.
                                                                            source.method_45068(class_2561.method_43470("Player " + entity.method_5477().getString() + " has " + playerData.points + " points"));
                                                                            return 1;
                                                                        })
                                                        )
                                        )
                        )
                        .then(
                                class_2170.method_9247("reward")
                                        .then(
                                                class_2170.method_9247("list")
                                                        .executes(ctx -> {
                                                            class_2168 source = ctx.getSource();
                                                            source.method_45068(class_2561.method_43470("Listing all rewards..."));
                                                            // Prints each id with its title in the map's
                                                            // iteration order. These ids are exactly the keys
                                                            // that /eg reward set accepts.
                                                            Rewards.REWARDS.forEach((id, reward) -> source.method_45068(class_2561.method_43470("ID: " + id + " - " + reward.getTitle())));
                                                            return 1;
                                                        })
                                        )
                                        .then(
                                                class_2170.method_9247("set")
                                                        .then(
                                                                class_2170.method_9244("entity", class_2186.method_9309())
                                                                        .then(
                                                                                class_2170.method_9244("reward", StringArgumentType.word())
                                                                                        .suggests((ctx, builder) -> {
                                                                                            // Suggests every reward key, whether or not the
                                                                                            // target already has it unlocked.
                                                                                            Rewards.REWARDS.forEach((s, reward) -> builder.suggest(s));
                                                                                            return builder.buildFuture();
                                                                                        })
                                                                                        .then(
                                                                                                class_2170.method_9244("unlocked", BoolArgumentType.bool())
                                                                                                        .executes(ctx -> {
                                                                                                            class_2168 source = ctx.getSource();
                                                                                                            class_3222 entity = class_2186.method_9315(ctx, "entity");
                                                                                                            String reward = StringArgumentType.getString(ctx, "reward");
                                                                                                            boolean unlocked = BoolArgumentType.getBool(ctx, "unlocked");

                                                                                                            // containsKey guards the later Rewards.getReward
                                                                                                            // call, so that call is only reached with a key
                                                                                                            // present in REWARDS.
                                                                                                            if (!Rewards.REWARDS.containsKey(reward)) {
                                                                                                                source.method_9213(class_2561.method_43470("Reward " + reward + " does not exist."));
                                                                                                                return 1;
                                                                                                            }

                                                                                                            PlayerData playerData = WorldState.getPlayerState(entity);
                                                                                                            // Together with the next check, this refuses changes
                                                                                                            // that would do nothing: unlocking a held reward or
                                                                                                            // locking one not held reports an error and leaves
                                                                                                            // PlayerData untouched. Example: rewards holds "x"
                                                                                                            // and unlocked is false, so both checks pass and "x"
                                                                                                            // is removed.
                                                                                                            if (unlocked && playerData.rewards.contains(reward)) {
                                                                                                                source.method_9213(class_2561.method_43470(entity.method_5477().getString() + " already has reward " + reward + " unlocked."));
                                                                                                                return 1;
                                                                                                            }
                                                                                                            if (!unlocked && !playerData.rewards.contains(reward)) {
                                                                                                                source.method_9213(class_2561.method_43470(entity.method_5477().getString() + " does not have reward " + reward + " unlocked."));
                                                                                                                return 1;
                                                                                                            }

                                                                                                            source.method_45068(class_2561.method_43470("Setting reward " + reward + " for " + entity.method_5477().getString() + " to " + (unlocked ? "unlocked" : "locked")));
                                                                                                            // The confirmation is sent before the change is
                                                                                                            // made. onEnable runs only on unlock, right after
                                                                                                            // the id is added. Locking only removes the id and
                                                                                                            // calls nothing on the reward, and neither branch
                                                                                                            // triggers ModCriteria.REWARD_UNLOCK.
                                                                                                            if (unlocked) {
                                                                                                                playerData.rewards.add(reward);
                                                                                                                Rewards.getReward(reward).onEnable(entity);
                                                                                                            } else {
                                                                                                                playerData.rewards.remove(reward);
                                                                                                            }

                                                                                                            return 1;
                                                                                                        })
                                                                                        )
                                                                        )
                                                        )
                                        )
                        )
        );

        // This tree has no permission check and works on the caller's own data, so it needs a
        // player source. From the console the player getter method_9207 throws, which reports a
        // clean error.
        dispatcher.register(
                class_2170.method_9247("quest")
                        .then(
                                class_2170.method_9247("active")
                                        .executes(ctx -> {
                                            class_2168 source = ctx.getSource();
                                            PlayerData playerData = WorldState.getPlayerState(source.method_9207());
                                            // A null activeQuest means the caller holds no quest,
                                            // and the command ends with the message.
                                            if (playerData.activeQuest == null) {
                                                source.method_9213(class_2561.method_43470("You have no active quest."));
                                                return 1;
                                            }

                                            // The stored id is resolved again because it may no
                                            // longer be registered. Such an id is reported by its
                                            // raw value.
                                            Quest quest = Quests.getQuest(playerData.activeQuest);
                                            if (quest == null) {
                                                source.method_9213(class_2561.method_43470("Quest " + playerData.activeQuest + " does not exist."));
                                                return 1;
                                            }

                                            source.method_45068(class_2561.method_43470("You have active quest " + quest.getTitle()));

                                            return 1;
                                        })
                        )
                        .then(
                                class_2170.method_9247("give")
                                        .executes(ctx -> {
                                            class_2168 source = ctx.getSource();
                                            PlayerData playerData = WorldState.getPlayerState(source.method_9207());
                                            // This handler checks only that an id is stored and
                                            // does not look it up in Quests, so the scroll is made
                                            // for whatever string activeQuest holds.
                                            if (playerData.activeQuest == null) {
                                                source.method_9213(class_2561.method_43470("You have no active quest."));
                                                return 1;
                                            }

                                            // The handler records nothing about the copy, so the
                                            // command can be repeated for more scrolls.
                                            source.method_45068(class_2561.method_43470("Giving copy of the quest scroll to " + source.method_44023().method_5477().getString()));
                                            Utils.givePlayerItem(source.method_44023(), QuestScrollItem.createQuestItemStack(playerData.activeQuest));

                                            return 1;
                                        })
                        )
                        .then(
                                class_2170.method_9247("complete")
                                        .executes(ctx -> {
                                            class_2168 source = ctx.getSource();
                                            class_3222 entity = source.method_9207();
                                            WorldState worldState = WorldState.getData(entity.method_5682());

                                            // Both state objects are fetched up front. The checks
                                            // below run in a fixed order (no active quest, already
                                            // completed, unregistered id), and nothing changes
                                            // until all three pass.
                                            PlayerData playerData = WorldState.getPlayerState(entity);

                                            if (playerData.activeQuest == null) {
                                                source.method_9213(class_2561.method_43470("You have no active quest."));
                                                return 1;
                                            }

                                            // The completion check runs before the registry
                                            // lookup, so an id that is both completed and
                                            // unregistered is reported as completed.
                                            if (worldState.isQuestCompleted(playerData.activeQuest)) {
                                                source.method_9213(class_2561.method_43470("Quest " + playerData.activeQuest + " is already marked as completed."));
                                                return 1;
                                            }

                                            Quest quest = Quests.getQuest(playerData.activeQuest);
                                            if (quest == null) {
                                                source.method_9213(class_2561.method_43470("Quest " + playerData.activeQuest + " does not exist."));
                                                return 1;
                                            }

                                            // The slot search is given QUEST_SCROLL and a freshly
                                            // built stack for the active id. A result of -1 skips
                                            // the write, and completion continues either way, so
                                            // holding the scroll is not required. At most one slot
                                            // is set to class_1799.field_8037 per call.
                                            int slot = source.method_44023().method_31548().method_61494(ModItems.QUEST_SCROLL.method_40131(), QuestScrollItem.createQuestItemStack(playerData.activeQuest));
                                            if (slot != -1) {
                                                source.method_44023().method_31548().method_5447(slot, class_1799.field_8037);
                                            }

                                            // Completion is marked before points are added, so a
                                            // repeat call stops at the completed check above and
                                            // cannot add the same quest's points twice.
                                            worldState.markAsCompleted(quest.getId(), entity);

                                            // Points come from the quest. For example, a quest
                                            // worth 10 moves PlayerData.points from 5 to 15, and
                                            // the same 10 is added to the scoreboard below,
                                            // keeping the increment equal on both sides.
                                            playerData.points = playerData.points + quest.getPoints();

                                            class_266 objective = ScoreUtils.getOrCreateObjective((class_3218) entity.method_37908(), "questPoints", "Quest points");
                                            ScoreUtils.getPlayerScoreAccess((class_3218) entity.method_37908(), entity, objective).method_55414(quest.getPoints());

                                            // Fired once per successful completion, for the
                                            // completing player only, after state and points have
                                            // changed.
                                            ModCriteria.QUEST_COMPLETE.trigger(entity);

                                            String playerName = entity.method_5477().getString();
                                            String questTitle = quest.getTitle();
                                            // The message is built once from the player's name and
                                            // the quest title, so every recipient gets the same
                                            // randomly chosen text.
                                            class_2561 completionMessage = class_2561.method_30163(QuestCompletionMessages.getRandomMessage(playerName, questTitle));

                                            // Recipients are taken from the completing player's
                                            // world object, not from the server.
                                            for (class_3222 serverPlayer : ((class_3218) entity.method_37908()).method_18456()) {
                                                serverPlayer.method_7353(completionMessage, false);
                                            }

                                            return 1;
                                        })
                        )
        );
    }

    /**
     * Only hooks registerCommands into the Fabric event; the trees are built later, on the
     * dispatcher the event supplies. Calling this twice would add the listener twice.
     */
    public static void initialize() {
        Eldergrove.LOGGER.info("Registering commands for eldergrove");
        CommandRegistrationCallback.EVENT.register(ModCommands::registerCommands);
    }
}
