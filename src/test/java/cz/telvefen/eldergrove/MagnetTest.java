/*
 * Exercises the magnet and demagnetizer on a started server. Each test gets a new world from
 * start, and helpers put magnets into inventory slots, drop gracium item entities at y 64 along x,
 * tick the server and press N through a client. The reply to N is read from the player's latest
 * message. Pulling is judged by whether a dropped item entity was removed or still sits at its
 * spawn x.
 */
package cz.telvefen.eldergrove;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cz.telvefen.eldergrove.init.ModItems;
import cz.telvefen.eldergrove.item.MagnetItem;

import java.nio.file.Path;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.glfw.GLFW;

/**
 * Jobs 15 and 16: the magnet toggled with N pulls dropped items and wears as they are picked up; a
 * demagnetizer stops it until it is powered or broken.
 */
class MagnetTest {
    @TempDir
    Path world;
    MinecraftServer server;
    class_3222 player;
    class_3218 overworld;

    @BeforeEach
    void start() {
        Launcher.initialize(true);
        server = MinecraftServer.start(world);
        player = server.joinPlayer("Wrenna", 0);
        overworld = player.method_51469();
    }

    @AfterEach
    void stop() {
        server.stop();
    }

    /**
     * Puts a new magnet into the given inventory slot and returns that stack, so tests can read
     * its damage and active flag as they change.
     */
    private class_1799 magnet(int slot) {
        class_1799 stack = new class_1799(ModItems.GRACIUM_MAGNET);
        player.method_31548().method_5447(slot, stack);
        return stack;
    }

    /**
     * Spawns a gracium item entity holding count items at the given x, y 64 and z 0.5.
     */
    private class_1542 drop(double x, int count) {
        class_1542 item = new class_1542(overworld, x, 64, 0.5, new class_1799(ModItems.GRACIUM, count));
        overworld.method_8649(item);
        return item;
    }

    private void ticks(int count) {
        for (int i = 0; i < count; i++) {
            server.tick();
        }
    }

    /**
     * Reads the last message, so a press that sends none would return an older one; with no
     * messages at all the call throws.
     */
    private String pressN(class_310 client) {
        client.pressKey(GLFW.GLFW_KEY_N);
        client.tick();
        client.releaseKey(GLFW.GLFW_KEY_N);
        return player.messages.get(player.messages.size() - 1).toString();
    }

    /**
     * Uses the item from the main hand against the top face of pos, with the hit at the block
     * centre.
     */
    private void place(class_1792 item, class_2338 pos) {
        class_1799 stack = new class_1799(item);
        item.method_7884(new class_1838(overworld, player, class_1268.field_5808, stack, new class_3965(class_243.method_24953(pos), class_2350.field_11036, pos, false)));
    }

    @Test
    void magnetTogglesPullsAndWearsOut() {
        class_310 client = new class_310();
        client.join(player);
        // With no magnet anywhere the key only reports that fact.
        assertEquals("No magnet found in your inventory", pressN(client));
        class_1799 first = magnet(0), second = magnet(1);
        // The key acts on the first magnet, in slot 0, and leaves the one in slot 1 off.
        assertEquals("Magnet: Active", pressN(client));
        assertEquals("Magnet: Inactive", pressN(client));
        assertFalse(MagnetItem.isActive(first));
        assertEquals("Magnet: Active", pressN(client));
        assertTrue(MagnetItem.isActive(first) && !MagnetItem.isActive(second));

        // In range (8 blocks around the player's box) the items fly in; beyond it they lie still.
        class_1542 near = drop(6.5, 3), far = drop(12.5, 1);
        ticks(40);
        assertTrue(near.method_31481());
        assertEquals(12.5, far.method_23317());
        // The three pulled items land in slot 2, beside the two magnets, and each one wears the
        // active magnet by 1, giving 3.
        assertEquals(3, player.method_31548().method_5438(2).method_7947());
        assertEquals(3, first.method_7919());

        // Worn to exactly its maximum, the magnet switches off and the next one switches on.
        first.method_7974(first.method_7936() - 1);
        drop(4.5, 1);
        ticks(40);
        assertEquals(first.method_7936(), first.method_7919());
        assertFalse(MagnetItem.isActive(first));
        assertTrue(MagnetItem.isActive(second));
    }

    @Test
    void demagnetizerStopsMagnetsUntilPoweredOrBroken() {
        // The magnet is switched on directly, without a client.
        MagnetItem.setIsActive(magnet(0), true);
        class_2338 pos = new class_2338(30, 64, 0);
        place(ModItems.DEMAGNETIZER, pos);
        class_1542 item = drop(5.5, 1);
        // With the demagnetizer placed, the item stays at x 5.5 for 20 ticks.
        ticks(20);
        assertEquals(5.5, item.method_23317());

        // Placing field_10002's item above the demagnetizer lets the pull resume. Breaking that
        // block stops the pull again, and breaking the demagnetizer itself frees the magnet.
        place(class_2246.field_10002.method_8389(), pos.method_10084());
        ticks(40);
        assertTrue(item.method_31481());

        player.field_13974.method_14266(pos.method_10084());
        item = drop(5.5, 1);
        ticks(20);
        assertEquals(5.5, item.method_23317());

        player.field_13974.method_14266(pos);
        ticks(40);
        assertTrue(item.method_31481());
    }
}
