/*
 * Registers the codecs for every payload the mod sends in either direction and installs server
 * handlers for the seven client-to-server ones. Each handler queues its work on the server thread
 * and runs only when the sender is a server player. It then reads or changes state through
 * WorldState, PlayerData, Rewards, Quests, DashAction, MagnetUtils or the held item. Several
 * handlers reply with a RewardScreenDataPayload or play a sound at the player, which links them to
 * the receivers in ModNetworkClientReceivers. initialize must run before any of these payloads is
 * sent or received, because Fabric needs a payload type registered before it can encode or decode
 * it.
 */
package cz.telvefen.eldergrove.init;

import cz.telvefen.eldergrove.Eldergrove;
import cz.telvefen.eldergrove.item.AreaMiningToolItem;
import cz.telvefen.eldergrove.item.QuestScrollItem;
import cz.telvefen.eldergrove.network.DashCooldownPayload;
import cz.telvefen.eldergrove.network.DashPayload;
import cz.telvefen.eldergrove.network.OpenNpcScreenPayload;
import cz.telvefen.eldergrove.network.OpenRewardsScreenPayload;
import cz.telvefen.eldergrove.network.OpenWitchScreenPayload;
import cz.telvefen.eldergrove.network.QuestMarkAsCompletedPayload;
import cz.telvefen.eldergrove.network.QuestObtainPayload;
import cz.telvefen.eldergrove.network.RewardScreenDataPayload;
import cz.telvefen.eldergrove.network.ToggleMagnetPayload;
import cz.telvefen.eldergrove.network.ToolOffsetChangePayload;
import cz.telvefen.eldergrove.network.UnlockRewardPayload;
import cz.telvefen.eldergrove.quest.Quest;
import cz.telvefen.eldergrove.quest.Quests;
import cz.telvefen.eldergrove.quest.Rewards;
import cz.telvefen.eldergrove.state.PlayerData;
import cz.telvefen.eldergrove.state.WorldState;
import cz.telvefen.eldergrove.utils.DashAction;
import cz.telvefen.eldergrove.utils.MagnetUtils;
import cz.telvefen.eldergrove.utils.Utils;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import net.minecraft.class_3419;

public class ModNetworkServerReceivers {
    public static void initialize() {
        Eldergrove.LOGGER.info("Registering server receivers for eldergrove");

        // s2c packets
        PayloadTypeRegistry.playS2C().register(RewardScreenDataPayload.ID, RewardScreenDataPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(OpenNpcScreenPayload.ID, OpenNpcScreenPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(OpenWitchScreenPayload.ID, OpenWitchScreenPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(DashCooldownPayload.ID, DashCooldownPayload.CODEC);

        // c2s packets
        PayloadTypeRegistry.playC2S().register(OpenRewardsScreenPayload.ID, OpenRewardsScreenPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(UnlockRewardPayload.ID, UnlockRewardPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(QuestMarkAsCompletedPayload.ID, QuestMarkAsCompletedPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(QuestObtainPayload.ID, QuestObtainPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(ToggleMagnetPayload.ID, ToggleMagnetPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(ToolOffsetChangePayload.ID, ToolOffsetChangePayload.CODEC);
        PayloadTypeRegistry.playC2S().register(DashPayload.ID, DashPayload.CODEC);

        // Answers a request for reward data with the player's current rewards and points. The
        // client applies them only if a RewardScreen is open.
        ServerPlayNetworking.registerGlobalReceiver(OpenRewardsScreenPayload.ID, (customPayload, context) -> {
            context.server().execute(() -> {
                if (context.player() instanceof class_3222 serverPlayer) {
                    PlayerData playerData = WorldState.getPlayerState(serverPlayer);
                    ServerPlayNetworking.send(serverPlayer, new RewardScreenDataPayload(playerData.rewards, playerData.points));
                }
            });
        });

        ServerPlayNetworking.registerGlobalReceiver(UnlockRewardPayload.ID, (customPayload, context) -> {
            context.server().execute(() -> {
                if (context.player() instanceof class_3222 serverPlayer) {
                    // Player data is read after unlockReward, so the reply shows whatever that
                    // call changed; the reward sound plays in every case.
                    Rewards.unlockReward(serverPlayer, customPayload.rewardId());
                    serverPlayer.method_17356(ModSounds.GRACIEE_REWARD, class_3419.field_15254, 1f, 1f);
                    PlayerData playerData = WorldState.getPlayerState(serverPlayer);
                    ServerPlayNetworking.send(serverPlayer, new RewardScreenDataPayload(playerData.rewards, playerData.points));
                }
            });
        });

        ServerPlayNetworking.registerGlobalReceiver(QuestMarkAsCompletedPayload.ID, (customPayload, context) -> {
            context.server().execute(() -> {
                if (context.player() instanceof class_3222 serverPlayer) {
                    // Checks the stack in the hand returned by method_6058. Any other item there
                    // is left untouched, but the completion sound still plays.
                    class_1799 itemStack = serverPlayer.method_5998(serverPlayer.method_6058());
                    if (itemStack.method_7909() instanceof QuestScrollItem questScroll) {
                        questScroll.markAsCompleted(itemStack, serverPlayer);
                    }
                    serverPlayer.method_17356(ModSounds.GRACIEE_COMPLETE, class_3419.field_15254, 1f, 1f);
                }
            });
        });

        ServerPlayNetworking.registerGlobalReceiver(QuestObtainPayload.ID, (customPayload, context) -> {
            context.server().execute(() -> {
                if (context.player() instanceof class_3222 serverPlayer) {
                    // Looked up through the player's server rather than the player itself, unlike
                    // the getPlayerState call in the check below.
                    WorldState state = WorldState.getData(serverPlayer.field_13995);
                    // Only a quest that is free by the rules of Quests.getRandomFreeQuest, and only
                    // for a player without an active quest.
                    Quest quest = Quests.getQuest(customPayload.questId());
                    // Any failed check drops the request silently. For example, a quest whose
                    // dependsOn lists a quest not yet in getCompletedQuests is refused even when
                    // the player has no active quest.
                    if (quest == null || WorldState.getPlayerState(serverPlayer).activeQuest != null || state.isQuestCompleted(quest.getId())
                            || state.getActiveQuests().contains(quest.getId()) || !state.getCompletedQuests().containsAll(quest.getDependsOn())) return;
                    class_1799 questScroll = QuestScrollItem.createQuestItemStack(customPayload.questId());
                    // The scroll is handed over before the quest is marked active, and both steps
                    // happen within this one server task.
                    Utils.givePlayerItem(serverPlayer, questScroll);
                    state.markAsActive(customPayload.questId(), serverPlayer);
                    serverPlayer.method_17356(ModSounds.GRACIEE_START, class_3419.field_15254, 1f, 1f);
                }
            });
        });

        ServerPlayNetworking.registerGlobalReceiver(ToggleMagnetPayload.ID, (customPayload, context) -> {
            context.server().execute(() -> {
                if (context.player() instanceof class_3222 playerEntity) {
                    // Nothing is read from the payload; MagnetUtils works from the player alone.
                    MagnetUtils.toggleMagnet(playerEntity);
                }
            });
        });

        ServerPlayNetworking.registerGlobalReceiver(ToolOffsetChangePayload.ID, (customPayload, context) -> {
            context.server().execute(() -> {
                if (context.player() instanceof class_3222 serverPlayer) {
                    class_1799 mainHandStack = serverPlayer.method_6047();
                    // An empty main hand ends the request without changing anything.
                    if (mainHandStack.method_7960()) return;
                    if (mainHandStack.method_7909() instanceof AreaMiningToolItem tool) {
                        // Offsets outside -range to range are rejected. With a range of 2, an
                        // offset of -2 is accepted and 3 is not.
                        int toolRange = tool.getToolRange(mainHandStack, context.player().method_37908());
                        if (customPayload.offsetX() > toolRange  || customPayload.offsetX() < -toolRange) return;
                        if (customPayload.offsetY() > toolRange  || customPayload.offsetY() < -toolRange) return;

                        // Both bounds checks pass before either offset is written, so a rejected
                        // request never leaves one new offset and one old one on the stack.
                        tool.setOffsetX(mainHandStack, customPayload.offsetX());
                        tool.setOffsetY(mainHandStack, customPayload.offsetY());
                        // The stack was changed in place, so the inventory is flagged as changed
                        // afterwards.
                        serverPlayer.method_31548().method_5431();
                    }
                }
            });
        });

        ServerPlayNetworking.registerGlobalReceiver(DashPayload.ID, (customPayload, context) -> {
            context.server().execute(() -> {
                if (context.player() instanceof class_3222 playerEntity) {
                    // Nothing is read from the payload; DashAction works from the player alone.
                    DashAction.doAction(playerEntity);
                }
            });
        });
    }
}
