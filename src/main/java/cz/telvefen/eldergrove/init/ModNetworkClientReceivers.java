/*
 * Client-side handlers for the four server-to-client payloads. Reward data refreshes an open
 * RewardScreen, two payloads open the NPC and witch screens with a voice sound, and dash data is
 * copied into DashCooldownHandler. Every handler queues its work on the client's executor and does
 * nothing while there is no player.
 */
package cz.telvefen.eldergrove.init;

import cz.telvefen.eldergrove.Eldergrove;
import cz.telvefen.eldergrove.client.DashCooldownHandler;
import cz.telvefen.eldergrove.network.DashCooldownPayload;
import cz.telvefen.eldergrove.network.OpenNpcScreenPayload;
import cz.telvefen.eldergrove.network.OpenWitchScreenPayload;
import cz.telvefen.eldergrove.network.RewardScreenDataPayload;
import cz.telvefen.eldergrove.screen.NpcScreen;
import cz.telvefen.eldergrove.screen.RewardScreen;
import cz.telvefen.eldergrove.screen.WitchScreen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

@Environment(EnvType.CLIENT)
public class ModNetworkClientReceivers {
    public static void initialize() {
        Eldergrove.LOGGER.info("Registering client receivers for eldergrove");

        ClientPlayNetworking.registerGlobalReceiver(RewardScreenDataPayload.ID, (payload, context) -> {
            context.client().execute(() -> {
                // Without a player there is no world to show a screen in, so the payload is
                // dropped.
                if (context.player() != null) {
                    // Data that arrives while another screen, or no screen, is open is discarded
                    // and not kept for later.
                    if (context.client().field_1755 instanceof RewardScreen rewardScreen) {
                        rewardScreen.updateData(payload.unlockedRewards(), payload.points());
                    }
                }
            });
        });

        ClientPlayNetworking.registerGlobalReceiver(OpenNpcScreenPayload.ID, (payload, context) -> {
            context.client().execute(() -> {
                if (context.player() != null) {
                    // Replaces whatever screen is open, then plays the talk sound at the player at
                    // volume 1 and pitch 1.
                    context.client().method_1507(new NpcScreen(payload.activeQuest(), payload.nextQuest(), payload.tip()));
                    context.player().method_5783(ModSounds.GRACIEE_TALK, 1f,1f);
                }
            });
        });

        ClientPlayNetworking.registerGlobalReceiver(OpenWitchScreenPayload.ID, (payload, context) -> {
            context.client().execute(() -> {
                if (context.player() != null) {
                    context.client().method_1507(new WitchScreen());
                    context.player().method_5783(ModSounds.WITCH_TALK, 1f,1f);
                }
            });
        });

        ClientPlayNetworking.registerGlobalReceiver(DashCooldownPayload.ID, (payload, context) -> {
            context.client().execute(() -> {
                if (context.player() != null) {
                    // Both values come from the same payload and overwrite the handler's previous
                    // cooldown and charge.
                    DashCooldownHandler.setCooldown(payload.cooldown());
                    DashCooldownHandler.setCharge(payload.charge());
                }
            });
        });
    }
}
