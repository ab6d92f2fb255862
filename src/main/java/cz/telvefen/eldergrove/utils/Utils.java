/*
 * Server-side helpers for items, entities and spawning, plus one client key check. Items are
 * either added to the inventory with a drop as fallback, or thrown toward a player as a moving
 * item entity. spawnEntityAroundBlock draws random candidate spots through findValidSpawnPosition,
 * which tests each one with canSpawnEntityAt. Entity lookups by UUID return null or do nothing
 * when the UUID is null or the entity is missing.
 */
package cz.telvefen.eldergrove.utils;

import cz.telvefen.eldergrove.Eldergrove;

import java.util.Objects;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3675;
import net.minecraft.class_4466;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5819;

import org.lwjgl.glfw.GLFW;

public class Utils {
    public static void givePlayerItem(class_3222 player, class_1799 itemStack) {
        // When method_7394 reports false, the same stack object, with whatever count it still
        // holds, goes to method_7328.
        if (!player.method_31548().method_7394(itemStack)) {
            player.method_7328(itemStack, false);
        }
    }

    /**
     * The speed is the unit direction times 0.2, whatever the distance. Example: a target at the
     * same height directly east gives a velocity of (0.2, 0, 0). The item starts from the block
     * centre, 1.5 above the block.
     */
    public static void throwItemAtPlayer(class_3218 world, class_2338 entityPos, class_1657 target, class_1799 itemStack) {
        // Get the entity's position
        class_243 spawnPosition = new class_243(entityPos.method_10263() + 0.5, entityPos.method_10264() + 1.5, entityPos.method_10260() + 0.5); // Slightly above the entity

        // Create an ItemEntity with the specified item
        class_1542 thrownItem = new class_1542(world, spawnPosition.field_1352, spawnPosition.field_1351, spawnPosition.field_1350, itemStack);

        // Target position (player's position)
        class_243 targetPosition = target.method_19538().method_1031(0, 1.5, 0); // Slightly above the player

        // Calculate velocity towards the target
        class_243 velocity = targetPosition.method_1020(spawnPosition).method_1029().method_1021(0.2); // Adjust speed

        // Set the velocity for the ItemEntity
        thrownItem.method_18799(velocity);

        // Spawn the ItemEntity in the world
        world.method_8649(thrownItem);
    }

    /**
     * Returns null for a null UUID, an entity not found in this world, or one for which
     * method_5805 is false.
     */
    public static class_1309 checkEntityIsAlive(class_3218 world, UUID uuid) {
        if (uuid == null) {
            return null;
        }
        class_1309 entity = (class_1309) world.method_14190(uuid);
        if (entity != null && entity.method_5805()) {
            return entity;  // Return the entity if it's alive
        }
        return null;  // Return null if the entity is dead or doesn't exist
    }

    public static void removeEntity(class_1937 world, UUID uuid, class_2338 pos) {
        // On a non-server world, or with a null UUID, nothing is removed.
        if (uuid != null && world instanceof class_3218 serverWorld) {
            class_1297 entity = serverWorld.method_14190(uuid);
            if (entity != null) {
                // Remove the entity when the block is broken
                Eldergrove.LOGGER.info("Removing entity tied to block " + pos);
                entity.method_31472();
            }
        }
    }

    /**
     * Uses the world's own random. If none of the attempts finds a spot, the entity is never added
     * and only a warning is logged.
     */
    public static void spawnEntityAroundBlock(class_1309 entity, class_3218 serverWorld, class_2338 blockPos, int radius) {
        class_5819 random = serverWorld.field_9229;
        Optional<class_2338> spawnPos = findValidSpawnPosition(entity, serverWorld, blockPos, radius, random);

        if (spawnPos.isPresent()) {
            class_2338 validPos = spawnPos.get();
            entity.method_23327(validPos.method_10263() + 0.5, validPos.method_10264(), validPos.method_10260() + 0.5);
            serverWorld.method_8649(entity);
            Eldergrove.LOGGER.info("Spawned entity at: " + validPos);
        } else {
            Eldergrove.LOGGER.warn("No valid position found to spawn entity around block: " + blockPos);
        }
    }

    /**
     * Makes up to 20 tries at blockPos's Y level. Each axis gets an offset in [-radius, radius];
     * for example, radius 2 gives nextInt(5) - 2, which is -2 to 2. Radius 0 tests only blockPos
     * itself.
     */
    private static Optional<class_2338> findValidSpawnPosition(class_1309 entity, class_5425 world, class_2338 blockPos, int radius, class_5819 random) {
        for (int attempt = 0; attempt < 20; attempt++) {
            int offsetX = random.method_43048(radius * 2 + 1) - radius;
            int offsetZ = random.method_43048(radius * 2 + 1) - radius;
            class_2338 potentialPos = blockPos.method_10069(offsetX, 0, offsetZ);

            if (canSpawnEntityAt(entity, world, potentialPos)) {
                return Optional.of(potentialPos);
            }
        }
        return Optional.empty();
    }

    private static boolean canSpawnEntityAt(class_1309 entity, class_5425 world, class_2338 pos) {
        // The block below must pass method_26212, and both the candidate and the block above it
        // must be air, giving two blocks of room.
        boolean hasSolidGround = world.method_8320(pos.method_10074()).method_26212(world, pos.method_10074());
        // The entity is moved to every candidate it tests, even rejected ones; the final placement
        // in spawnEntityAroundBlock overwrites this.
        entity.method_23327(pos.method_10263() + 0.5, pos.method_10264() + 0.01, pos.method_10260() + 0.5);
        boolean hasSpace = world.method_8320(pos).method_26215() && world.method_8320(pos.method_10084()).method_26215();
        return hasSolidGround && hasSpace;
    }

    public static void spawnAngryBees(class_1657 target, int count, class_243 pos) {
        if (target.method_37908() instanceof class_3218 serverWorld) {
            for (int i = 0; i < count; i++) {
                class_4466 bee = new class_4466(class_1299.field_20346, serverWorld);
                // Each bee lands within ±1 of pos horizontally and 2 to 4 blocks above it.
                bee.method_33574(pos.method_1031(-1 + 2 * Math.random(), 2 + Math.random() * 2, -1 + 2 * Math.random()));
                // requireNonNull throws if the bee has no instance of that attribute, before the
                // bee is spawned.
                Objects.requireNonNull(bee.method_5996(class_5134.field_23721)).method_6192(1);
                bee.method_29514(1200);
                bee.method_5980(target);
                serverWorld.method_8649(bee);
            }
        }
    }

    public static boolean areaToolOffsetKeyModifierPressed(class_310 client) {
        final long windowHandle = client.method_22683().method_4490();

        // True only while both the left Shift key and the left Control key are held; the
        // right-hand modifiers do not count.
        return class_3675.method_15987(windowHandle, GLFW.GLFW_KEY_LEFT_SHIFT) &&
                class_3675.method_15987(windowHandle, GLFW.GLFW_KEY_LEFT_CONTROL);
    }
}
