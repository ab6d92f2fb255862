/*
 * Drives the Gracium boots, armour set and bow through a started server, and for the dash and the
 * bow also through a client joined to that server. Each test builds its own world in a temporary
 * folder via start, then acts by key presses, equipment changes or server ticks. It checks
 * velocity, sounds, particles, component values and the rendered field of view, and stop shuts the
 * server down after each test.
 */
package cz.telvefen.eldergrove;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cz.telvefen.eldergrove.client.DashCooldownHandler;
import cz.telvefen.eldergrove.init.ModComponents;
import cz.telvefen.eldergrove.init.ModItems;
import cz.telvefen.eldergrove.init.ModSounds;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1588;
import net.minecraft.class_1667;
import net.minecraft.class_1706;
import net.minecraft.class_1799;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.glfw.GLFW;

/**
 * Jobs 17, 18, 19 and 31: the dash, recharging the boots in the anvil, the Gracium set effect and the bow's zoom.
 */
class DashArmourBowTest {
    /**
     * JUnit supplies a fresh empty directory per test, so every world starts without saved state.
     */
    @TempDir
    Path world;
    MinecraftServer server;
    class_3222 player;
    class_310 client;

    /**
     * Launcher.initialize runs before the server starts; the client, when wanted, is built
     * afterwards because it joins the already connected player.
     */
    private void start(boolean withClient) {
        Launcher.initialize(withClient);
        server = MinecraftServer.start(world);
        player = server.joinPlayer("Dasher", 2);
        if (withClient) {
            client = new class_310();
            client.join(player);
        }
    }

    @AfterEach
    void stop() {
        server.stop();
    }

    /**
     * Returns the first message the dash produced, or null when it sent none, by counting the
     * player's messages before the key press. The key is pressed and released before the single
     * client tick, so the handler must catch the press within that tick alone.
     */
    private String dash() {
        int before = player.messages.size();
        client.pressKey(GLFW.GLFW_KEY_X);
        client.releaseKey(GLFW.GLFW_KEY_X);
        client.tick();
        return player.messages.size() == before ? null : player.messages.get(before).toString();
    }

    @Test
    void dashLaunchesAlongTheLiftedLookAndCoolsDown() {
        start(true);
        // Failures come in a fixed order (reward, then boots, then charge), and each gate is
        // cleared only after its message is checked.
        assertEquals("You have not unlocked the Dash reward yet", dash());
        server.runCommand(player, "/eg reward set Dasher dash true");
        assertEquals("You need to wear Gracium Boots to dash", dash());
        class_1799 boots = new class_1799(ModItems.GRACIUM_BOOTS);
        player.method_5673(class_1304.field_6166, boots);
        assertEquals("Your Gracium Boots have no charge left", dash());

        // A charge of 2 leaves one after the dash, which the later checks use to show that the
        // cooldown attempt spends nothing.
        boots.method_57379(ModComponents.CHARGE, 2);
        player.setRotation(-90, 0); // looking along +x
        assertNull(dash());
        class_243 v = player.method_18798();
        // The launch has speed 3 with the look lifted by 10 degrees: x = 3·cos 10° ≈ 2.954, y =
        // 3·sin 10° ≈ 0.521, and nothing along z.
        assertEquals(3 * Math.cos(Math.toRadians(10)), v.field_1352, 1e-6);
        assertEquals(3 * Math.sin(Math.toRadians(10)), v.field_1351, 1e-6);
        assertEquals(0, v.field_1350, 1e-6);
        assertTrue(player.field_6037);
        assertTrue(player.method_37908().particles.contains(class_2398.field_11204));
        assertTrue(player.method_37908().sounds.contains(ModSounds.EFFECT_DASH));
        // The player's own sound list holds only the dash sound here, so the cooldown check below
        // can compare the whole list.
        assertEquals(List.of(ModSounds.EFFECT_DASH), player.sounds);
        assertEquals(1, boots.method_57825(ModComponents.CHARGE, 0));

        // On cooldown: only the cooldown sound, no charge used.
        player.method_18800(0, 0, 0);
        assertNull(dash());
        assertEquals(List.of(ModSounds.EFFECT_DASH, ModSounds.EFFECT_COOLDOWN), player.sounds);
        assertEquals(1, boots.method_57825(ModComponents.CHARGE, 0));
        // The velocity was zeroed just before, so a method_1027 of 0 shows the refused dash pushed
        // nothing.
        assertEquals(0, player.method_18798().method_1027());

        // After ten server ticks the client handler reports 150 cooldown left and the one
        // remaining charge, and the rendered frame contains that charge as the text 1.
        for (int i = 0; i < 10; i++) server.tick();
        assertEquals(150, DashCooldownHandler.getCooldown());
        assertEquals(1, DashCooldownHandler.getCharge());
        assertTrue(client.render(0).texts().contains("1"));
    }

    @Test
    void moltenGraciumRechargesBootsInTheAnvil() {
        start(false);
        // The lambda hands the anvil the player's world and block position as its context.
        class_1706 anvil = new class_1706(1, player.method_31548(), use -> use.accept(player.method_37908(), player.method_24515()));
        class_1799 boots = new class_1799(ModItems.GRACIUM_BOOTS);
        boots.method_57379(ModComponents.CHARGE, 3);
        anvil.field_7761.get(0).method_53512(boots);
        anvil.field_7761.get(1).method_53512(new class_1799(ModItems.MOLTEN_GRACIUM, 2));

        // Two molten gracium raise the charge from 3 to 103, a gain of 100, at a level cost of 1.
        assertEquals(103, anvil.field_7761.get(2).method_7677().method_57825(ModComponents.CHARGE, 0));
        assertEquals(1, anvil.getLevelCost());
        // With field_7520 at 3 the take succeeds, and it drops by the cost of 1 to 2.
        player.field_7520 = 3;
        class_1799 taken = anvil.takeOutput(player);
        assertEquals(2, player.field_7520);
        assertEquals(103, taken.method_57825(ModComponents.CHARGE, 0));
        assertTrue(anvil.field_7761.get(0).method_7677().method_7960());
        assertTrue(anvil.field_7761.get(1).method_7677().method_7960());
        // The original boots still hold 3, so the output is a different stack from the one put in
        // slot 0.
        assertEquals(3, boots.method_57825(ModComponents.CHARGE, 0));
    }

    @Test
    void fullGraciumSetSlowsNearbyMonsters() {
        start(false);
        // monsterAt places each monster that many blocks along x from the player; 2 is inside the
        // set's reach and 5 is outside it.
        class_1588 near = monsterAt(2), far = monsterAt(5);
        player.method_5673(class_1304.field_6169, new class_1799(ModItems.GRACIUM_HELMET));
        player.method_5673(class_1304.field_6174, new class_1799(ModItems.GRACIUM_CHESTPLATE));
        player.method_5673(class_1304.field_6172, new class_1799(ModItems.GRACIUM_LEGGINGS));
        // Three pieces are not enough: one tick later the near monster still has no effects.
        server.tick();
        assertTrue(near.getStatusEffects().isEmpty()); // boots missing

        player.method_5673(class_1304.field_6166, new class_1799(ModItems.GRACIUM_BOOTS));
        server.tick();
        assertTrue(near.getStatusEffects().containsKey(class_1294.field_5909));
        assertTrue(far.getStatusEffects().isEmpty());
        // Standing still, the set leaves no field_43379 particles; only the upward velocity below
        // makes them appear.
        assertFalse(player.method_37908().particles.contains(class_2398.field_43379));

        // Rising, the set leaves cherry leaves behind.
        player.method_18800(0, 0.5, 0);
        server.tick();
        assertTrue(player.method_37908().particles.contains(class_2398.field_43379));

        // A client must exist for the tooltip text to read as words, as DataGenerationTest also
        // checks for the language file.
        new class_310();
        List<class_2561> tooltip = new ArrayList<>();
        ModItems.GRACIUM_HELMET.method_7851(new class_1799(ModItems.GRACIUM_HELMET), null, tooltip, null);
        assertEquals("Full set: slows hostile mobs nearby", tooltip.get(1).getString());
    }

    private class_1588 monsterAt(double dx) {
        // An anonymous subclass gives a plain monster, placed at the shifted x and added to the
        // player's world.
        class_1588 monster = new class_1588(null, player.method_37908()) {};
        monster.method_5814(player.method_23317() + dx, player.method_23318(), player.method_23321());
        player.method_37908().method_8649(monster);
        return monster;
    }

    @Test
    void drawingTheGraciumBowZooms() {
        start(true);
        player.method_6122(class_1268.field_5808, new class_1799(ModItems.GRACIUM_BOW));
        client.render(0);
        // Holding the bow without drawing it leaves the base field of view of 70.
        assertEquals(70, client.lastFov, 1e-4);

        client.useItem(class_1268.field_5808);
        for (int i = 0; i < 8; i++) server.tick();
        assertTrue(player.method_6115());
        client.render(0);
        // After 8 ticks the zoom has reached a quarter of its full 15 percent: 70 · (1 − 0.0375) =
        // 67.375.
        assertEquals(70 * (1 - 0.25f * 0.15f), client.lastFov, 1e-4);
        for (int i = 0; i < 12; i++) server.tick();
        client.render(0);
        // By 20 ticks of drawing it is at the full 15 percent: 70 · 0.85 = 59.5.
        assertEquals(70 * 0.85f, client.lastFov, 1e-4);

        // Letting go shoots an arrow along the look vector at full power, as a bow does.
        class_1799 bow = player.method_6047();
        player.method_6075();
        // The arrow is looked for within 2 blocks around the player's box, right after release.
        class_1667 arrow = player.method_37908().method_8390(class_1667.class, player.method_5829().method_1014(2), e -> true).get(0);
        assertEquals(player.method_5720().method_1021(3.0), arrow.method_18798());
        // One shot moves the bow's method_7919 count to 1, and releasing brings the field of view
        // back to 70.
        assertEquals(1, bow.method_7919());
        client.render(0);
        assertEquals(70, client.lastFov, 1e-4);
    }
}
