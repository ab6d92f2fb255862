/*
 * Runs the dash ability on the server. doAction checks that the player has the "dash" reward,
 * wears ModItems.GRACIUM_BOOTS in the class_1304.field_6166 slot and has charge left. It then
 * either plays a cooldown sound, or launches the player, spends one charge and starts a cooldown.
 * Cooldowns live in a static in-memory map keyed by UUID. tick, registered on END_SERVER_TICK in
 * the static initializer, counts that map down and sends the value and remaining charge through
 * DashCooldownPayload every 10 ticks. getDashGuideBook builds a written guide item describing the
 * ability.
 */
package cz.telvefen.eldergrove.utils;

import cz.telvefen.eldergrove.init.ModComponents;
import cz.telvefen.eldergrove.init.ModItems;
import cz.telvefen.eldergrove.init.ModSounds;
import cz.telvefen.eldergrove.network.DashCooldownPayload;
import cz.telvefen.eldergrove.state.PlayerData;
import cz.telvefen.eldergrove.state.WorldState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_124;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3419;
import net.minecraft.class_9262;
import net.minecraft.class_9302;
import net.minecraft.class_9334;
import net.minecraft.server.MinecraftServer;

public class DashAction {

    /**
     * 160 ticks, lowered by one per server tick in tick. The guide book text states 8 seconds, so
     * both must change together.
     */
    public static final int COOLDOWN_TICKS = 8 * 20; // 8 sec
    public static final int CHARGE_PER_ITEM = 50;
    private static final int DASH_DISTANCE = 20;

    /**
     * Holds only players who are still cooling down; a missing entry reads as zero in getCooldown.
     * Being static and in memory, it is not saved with the world.
     */
    private static final Map<UUID, Integer> COOLDOWN_MAP = new HashMap<>();

    public static void doAction(class_3222 player){
        final PlayerData playerData = WorldState.getPlayerState(player);

        // Checks run in the order reward, boots, charge. Each failure shows a red overlay message
        // and returns before any cooldown or charge change.
        if (!playerData.rewards.contains("dash")) {
            player.method_7353(
                    class_2561.method_43471("overlayMessage.eldergrove.dash.notUnlocked").method_27692(class_124.field_1061),
                    true);
            return;
        }

        final var boots = player.method_6118(class_1304.field_6166);

        if (!boots.method_31574(ModItems.GRACIUM_BOOTS)) {
            player.method_7353(
                class_2561.method_43471("overlayMessage.eldergrove.dash.notEquipped").method_27692(class_124.field_1061),
                true
            );
            return;
        }

        // Boots without the charge component count as 0 charge.
        final int charge = boots.method_57825(ModComponents.CHARGE, 0);
        if (charge <= 0) {
            player.method_7353(
                class_2561.method_43471("overlayMessage.eldergrove.dash.noCharge").method_27692(class_124.field_1061),
                true
            );
            return;
        }

        // Pressing during cooldown only plays the cooldown sound: no charge is spent and the
        // cooldown is not restarted.
        if (getCooldown(player) > 0) {
            doCooldownSound(player);
        } else {
            doMovement(player);
            doParticles(player);
            doDashSound(player);
            setCooldown(player, COOLDOWN_TICKS);
            // Exactly one charge is taken per dash, written back onto the boots stack. The guide's
            // "50 dashes" per jar matches CHARGE_PER_ITEM.
            boots.method_57379(ModComponents.CHARGE, charge - 1);
        }
    }

    public static int getCooldown(class_1657 player) {
        return COOLDOWN_MAP.getOrDefault(player.method_5667(), 0);
    }

    public static void setCooldown(class_1657 player, int value) {
        COOLDOWN_MAP.put(player.method_5667(), value);
    }

    static {
        // Registration happens when the class is first initialized, so tick starts counting only
        // after DashAction is first used, and it is registered once per class load.
        ServerTickEvents.END_SERVER_TICK.register(DashAction::tick);
    }

    /**
     * Removals are collected and applied after the loop, because removing from a HashMap inside
     * its forEach throws ConcurrentModificationException. Replacing the value of an existing key,
     * as done below, does not.
     */
    public static void tick(MinecraftServer server) {
        List<UUID> toRemove = new ArrayList<>();

        COOLDOWN_MAP.forEach((uuid, cooldown) -> {
            final int newValue = cooldown - 1;

            // Sync the cooldown and remaining charge to the client every 10 ticks
            if (newValue % 10 == 0) {
                final var player = server.method_3760().method_14602(uuid);

                // A player no longer found by UUID is dropped from the map on the next sync tick,
                // discarding the rest of their cooldown.
                if (player == null) {
                    toRemove.add(uuid);
                    return;
                }

                final var boots = player.method_6118(class_1304.field_6166);

                ServerPlayNetworking.send(
                        player,
                        new DashCooldownPayload(newValue, boots.method_57825(ModComponents.CHARGE, 0))
                );
            }

            // At 0 the entry is removed, so getCooldown falls back to 0 and the next doAction may
            // dash again.
            if (newValue <= 0) {
                toRemove.add(uuid);
            } else {
                COOLDOWN_MAP.put(uuid, newValue);
            }
        });

        toRemove.forEach(COOLDOWN_MAP::remove);
    }

    /**
     * Builds a written book item with six fixed pages, styled with inline § formatting codes. The
     * page text hardcodes the 50 dashes, the 8-second cooldown and the key name, so it must be
     * edited by hand if those change.
     */
    public static class_1799 getDashGuideBook() {
        final var book = new class_1799(class_1802.field_8360);
        book.method_57379(
                class_9334.field_49606,
                new class_9302(
                        class_9262.method_57137("Dash Guide"),
                        "Mossbeard",
                        0,
                        List.of(
                                class_9262.method_57137(
                                        class_2561.method_43470("§5§l  Dashing Through        The Basics§5§0\n\n"
                                                + "§8Congratulations on unlocking the Dash reward! Now, you can harness the power of the dash in your adventures.\n\n"
                                                + "This guide will walk you through everything you need to know to get started."
                                        )
                                ),
                                class_9262.method_57137(
                                        class_2561.method_43470("§nObtaining the Items§0\n\n"
                                                + "•§5 Gracium Boots§0\n"
                                                + "§8These special boots are required to perform a dash and are part of another reward.§0\n\n"
                                                + "• §5Molten Gracium§0\n"
                                                + "§8This is the energy source that powers your dash ability."
                                        )
                                ),
                                class_9262.method_57137(
                                        class_2561.method_43470("§nMolten Gracium§0\n\n"
                                                + "§8Molten Gracium is crafted by combining:§0\n\n"
                                                + "• §51 Gracium§0\n\n"
                                                + "• §51 Lava Bucket§0\n\n"
                                                + "§8Combine these items in a crafting table to produce jar of Molten Gracium."
                                        )
                                ),
                                class_9262.method_57137(
                                        class_2561.method_43470("§nCharging Your Boots§0\n\n"
                                                + "• §8Place your Gracium Boots and the Molten Gracium jar in an §5anvil§8 to charge them.§0\n\n"
                                                + "• §8Each jar of Molten Gracium provides enough charge for §550 dashes§8.§0\n\n"
                                                + "• §8You can charge multiple jars at once."
                                        )
                                ),
                                class_9262.method_57137(
                                        class_2561.method_43470("§nUsing the Dash Ability§0\n\n"
                                                + "• §8Press the §5X§8 key to execute a dash.§0\n\n"
                                                + "• §8You can change the keybinding in the settings.§0\n\n"
                                                + "• §8After each dash, there’s a §58 second§8 cooldown."
                                        )
                                ),
                                class_9262.method_57137(
                                        class_2561.method_30163("§nTips and Tricks§0\n\n"
                                                + "§5Vertical Dashing:§0 §8Jump and dash mid-air while aiming at your target.§0\n\n"
                                                + "§5Long Distance:§0 §8Run before dashing to cover more ground.§0\n\n"
                                                + "§5Elytra Boost:§0 §8Use dash mid-flight for extra speed and distance."
                                        )
                                )
                        ),
                        true
                )
        );

        return book;
    }

    /**
     * Derives the dash direction from the look vector. It turns the vector by its horizontal angle
     * atan2(x, z), reads the pitch, tilts it a further 10 degrees with rotateRoll, turns it back
     * by the same angle and normalizes it.
     */
    protected static void doMovement(class_1657 player) {
        final var lookVector = player.method_5720();
        final float magnitude = 3f;
        final double extraPitch = 10;

        var dashVector = lookVector;

        final var initialYaw = (float) Math.atan2(dashVector.field_1352, dashVector.field_1350);
        dashVector = MathUtils.rotateYaw(dashVector, initialYaw);

        final var dashPitch = Math.toDegrees(MathUtils.extractPitch(dashVector));

        // When the tilted pitch would pass 90, that is dashPitch above 80 degrees, the direction
        // becomes straight up; that vector is already unit length, so it is not normalized.
        if ((dashPitch + extraPitch) > 90) {
            dashVector = new class_243(0, 1, 0);
        } else {
            dashVector = MathUtils.rotateRoll(dashVector, (float) Math.toRadians(-extraPitch));
            dashVector = MathUtils.rotateYaw(dashVector, -initialYaw);
            dashVector = dashVector.method_1029();
        }

        // coeff is 1.6 minus MathUtils.map of the absolute pitch from 0..90 onto 0.6..1.0. It
        // scales the base magnitude of 3, so the launch strength depends on how steeply the player
        // looks.
        final var coeff = 1.6 - MathUtils.map(Math.abs(dashPitch), 0, 90, 0.6, 1.0);

        dashVector = dashVector.method_1021(magnitude * coeff);
        player.method_18800(dashVector.field_1352, dashVector.field_1351, dashVector.field_1350);

        player.field_6037 = true;
    }

    protected static void doParticles(class_3222 player) {
        player.method_51469().method_65096(
                class_2398.field_11204,
                player.method_23317(),
                player.method_23318(),
                player.method_23321(),
                50,
                1,
                0.5,
                1,
                0
        );
    }

    /**
     * The dash sound is played twice: once through the world at the player's position, and once
     * through the player's own method_17356.
     */
    protected static void doDashSound(class_3222 player) {
        player.method_37908().method_43128(
                null,
                player.method_23317(),
                player.method_23318(),
                player.method_23321(),
                ModSounds.EFFECT_DASH,
                class_3419.field_15248,
                1f,
                1f
        );

        player.method_17356(
                ModSounds.EFFECT_DASH,
                class_3419.field_15248,
                1f,
                1f
        );
    }

    /**
     * Only the player-directed call is made here, unlike doDashSound, which also plays through the
     * world.
     */
    protected static void doCooldownSound(class_3222 player) {
        player.method_17356(
                ModSounds.EFFECT_COOLDOWN,
                class_3419.field_15248,
                1f,
                1f
        );
    }

}
