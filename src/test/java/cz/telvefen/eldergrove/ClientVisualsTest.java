/*
 * Boots the loader in client mode, starts a server in a fresh temporary world, joins one player
 * and attaches a client to that player before each test, then stops the server after each. Each
 * test builds a scene, ticks the server or client so the state changes take hold, calls
 * client.render and inspects what the frame recorded. That record covers models with their part
 * rolls, scale and colour in lastWorld.drawn, HUD draws and texts, lastFog, and played sounds. The
 * first test also decodes two item-model properties from their registries and evaluates them
 * against stacks.
 */
package cz.telvefen.eldergrove;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.serialization.JsonOps;

import cz.telvefen.eldergrove.block.entity.GraciumBarrelBlockEntity;
import cz.telvefen.eldergrove.client.particle.CreakingEyesParticle;
import cz.telvefen.eldergrove.init.ModBlocks;
import cz.telvefen.eldergrove.init.ModEntityTypes;
import cz.telvefen.eldergrove.init.ModItems;
import cz.telvefen.eldergrove.init.ModPotions;
import cz.telvefen.eldergrove.init.ModSounds;
import cz.telvefen.eldergrove.utils.DashAction;

import java.nio.file.Path;
import java.util.Map;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_10459;
import net.minecraft.class_10460;
import net.minecraft.class_10493;
import net.minecraft.class_10494;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1767;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1959;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_4597.Recorder.Model;
import net.minecraft.class_7923;
import net.minecraft.class_811;
import net.minecraft.server.MinecraftServer;

import org.joml.Vector3f;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.glfw.GLFW;

/**
 * Job 32 in client mode: a rendered frame records what the mod's renderers, HUD, particles, fog
 * and sound would draw or play, and its item-model properties give their values.
 */
class ClientVisualsTest {
    /**
     * JUnit hands each test a new empty directory, so every test starts a new world and nothing
     * carries over between tests.
     */
    @TempDir
    Path world;
    MinecraftServer server;
    class_3218 overworld;
    class_3222 player;
    class_310 client;

    @BeforeEach
    void start() {
        // true starts the loader in client mode; the other two test classes pass false.
        Launcher.initialize(true);
        server = MinecraftServer.start(world);
        // Joined at level 0, the same level as the guest in CommandsTest whose admin command is
        // refused.
        player = server.joinPlayer("Ysolde", 0);
        // The world comes from the player, so entities spawned and blocks set later land in the
        // world this player, and so the client, is in.
        overworld = (class_3218) player.method_37908();
        client = new class_310();
        client.join(player);
    }

    @AfterEach
    void stop() {
        server.stop();
    }

    /**
     * Creates the entity in overworld and adds it to the world so the next render draws it; it is
     * returned so the caller can set its pose flags.
     */
    private <T extends class_1297> T spawn(class_1299<T> type) {
        T entity = type.create(overworld);
        overworld.method_8649(entity);
        return entity;
    }

    /**
     * Picks the first recorded draw that is a Model whose texture id matches the regex as a whole,
     * since String.matches anchors both ends; "child[0-3].png" thus accepts four child textures,
     * and the dots match any character. When none matches it throws an AssertionError naming the
     * pattern, which fails the test with a readable message.
     */
    private Model model(String texture) {
        return client.lastWorld.drawn.stream().filter(d -> d instanceof Model m && m.texture().toString().matches(texture))
                .map(Model.class::cast).findFirst().orElseThrow(() -> new AssertionError(texture + " not drawn"));
    }

    /**
     * Returns element 2 of the float array recorded for the named part; the tests compare it
     * against roll angles in radians.
     */
    private static float roll(Model model, String part) {
        return model.parts().get(part)[2];
    }

    /** Night under hanging moss in the pale garden. */
    private void paleGardenNight(boolean night) {
        // Puts pale_hanging_moss three blocks above the player's block position.
        overworld.method_8652(player.method_24515().method_10069(0, 3, 0), class_7923.field_41175.method_63535(class_2960.method_60656("pale_hanging_moss")).method_9564(), 3);
        // Night picks 18000, day 6000.
        overworld.timeOfDay = night ? 18000 : 6000;
        overworld.biome = class_1959.entry("pale_garden");
        // Ticks the client 3000 times after changing time and biome, before any frame is rendered.
        for (int i = 0; i < 3000; i++) {
            client.tick();
        }
    }

    @Test
    void aFrameShowsTheModsVisuals() {
        // An 81-tick cooldown: this tick plus the 80 ticks later use it up exactly, and until then
        // the HUD shows the dash icon.
        DashAction.setCooldown(player, 81);
        server.tick();
        spawn(ModEntityTypes.NPC_GIRL).setDancing(true);
        spawn(ModEntityTypes.NPC_WITCH).setCasting(true);
        spawn(ModEntityTypes.NPC_CHILD);
        spawn(ModEntityTypes.ZAG_CAT).setDancing(true);
        // A barrel at (3, 0, 0) with an item stack put in slot 0; the frame must draw that stack,
        // as checked below.
        class_2338 barrel = new class_2338(3, 0, 0);
        overworld.method_8652(barrel, ModBlocks.GRACIUM_BARREL_WHITE.method_9564(), 3);
        ((GraciumBarrelBlockEntity) overworld.method_8321(barrel)).method_5447(0, new class_1799(class_1802.field_8477));
        paleGardenNight(true);
        // Renders one frame with argument 0; the returned context holds the HUD draws, while world
        // draws are read from client.lastWorld.
        class_332 hud = client.render(0);

        Model girl = model("eldergrove:textures/entity/npc/girl.png");
        // A dancing girl rolls her body 0.1 and her right arm 0.8 radians.
        assertEquals(0.1F, roll(girl, "body"), 1e-5);
        assertEquals(0.8F, roll(girl, "right_arm"), 1e-5);
        Model witch = model("eldergrove:textures/entity/npc/witch.png");
        // Casting raises both arms to plus and minus 2.3561945 radians, which is 3π/4.
        assertEquals(2.3561945F, roll(witch, "right_arm"), 1e-5);
        assertEquals(-2.3561945F, roll(witch, "left_arm"), 1e-5);
        // The child is drawn at half height: the y scale of its transform matrix is 0.5.
        assertEquals(0.5F, model("eldergrove:textures/entity/npc/child[0-3].png").matrix().getScale(new Vector3f()).y, 1e-5);
        assertEquals(0.1F, roll(model("eldergrove:textures/entity/cat/zag.png"), "head"), 1e-5);
        // The collar is drawn as its own model, tinted with the colour of class_1767.field_7954,
        // and rolls its head by the same 0.1 as the dancing cat, so it follows the dance.
        Model collar = model("minecraft:textures/entity/cat/cat_collar.png");
        assertEquals(class_1767.field_7954.method_7787(), collar.color());
        assertEquals(0.1F, roll(collar, "head"), 1e-5);
        assertTrue(client.lastWorld.drawn.stream().anyMatch(d -> d instanceof class_1799 stack && stack.method_31574(class_1802.field_8477)));
        assertTrue(client.lastWorld.drawn.stream().anyMatch(CreakingEyesParticle.class::isInstance));

        // The message argument prints every HUD draw when the dash icon is missing.
        assertTrue(hud.drawn.stream().anyMatch(d -> d.what().equals(class_2960.method_60655("eldergrove", "effect/dash"))), hud.drawn.toString());
        assertTrue(hud.texts().contains("0"), hud.texts().toString());
        // Pale garden at night: fog from 2 to 15; the second test shows plains ending at 192.
        assertEquals(2.0F, client.lastFog.start());
        assertEquals(15.0F, client.lastFog.end());
        assertTrue(client.method_1483().played.stream().anyMatch(sound -> sound.sound() == ModSounds.PALE_GARDEN_AMBIENT));
        for (int i = 0; i < 80; i++) {
            server.tick();
        }
        // After the cooldown this scene records nothing on the HUD at all.
        assertTrue(client.render(0).drawn.isEmpty(), "the HUD is gone when the cooldown ends");

        // Decodes the magnet_active property from an empty Map; getOrThrow fails the test on a
        // decode error.
        class_10460 magnetActive = class_10459.field_55372.get(class_2960.method_60655("eldergrove", "magnet_active")).decode(JsonOps.INSTANCE, Map.of()).getOrThrow();
        class_1799 magnet = new class_1799(ModItems.GRACIUM_MAGNET);
        player.method_6122(class_1268.field_5808, magnet);
        // Before any key press the property reads false for the magnet in the main hand.
        assertFalse(magnetActive.method_65638(magnet, client.field_1687, client.field_1724, 0, class_811.field_4319));
        // One press, client tick and release of N turns the property true for the same stack.
        client.pressKey(GLFW.GLFW_KEY_N);
        client.tick();
        client.releaseKey(GLFW.GLFW_KEY_N);
        assertTrue(magnetActive.method_65638(magnet, client.field_1687, client.field_1724, 0, class_811.field_4319));
        // potion_content is decoded through propertyCodec from a second registry; on a stack built
        // from class_1802.field_8436 and strawberry tea, with null as the holder, it yields the
        // tea's registry key.
        class_10494<?> potion = class_10493.field_55421.get(class_2960.method_60655("eldergrove", "potion_content")).propertyCodec().decode(JsonOps.INSTANCE, Map.of()).getOrThrow();
        assertEquals(ModPotions.STRAWBERRY_TEA.method_40230().orElseThrow(), potion.method_65676(class_1844.method_57400(class_1802.field_8436, ModPotions.STRAWBERRY_TEA), client.field_1687, null, 0, class_811.field_4319));
    }

    @Test
    void noEyesByDayAndTheFogFadesInAndOutOfThePaleGarden() {
        // Same moss and biome, but day: no creaking-eyes particle is drawn.
        paleGardenNight(false);
        client.render(0);
        assertFalse(client.lastWorld.drawn.stream().anyMatch(CreakingEyesParticle.class::isInstance));
        // Two renders in a row: the alpha must rise, so the fog fades in frame by frame rather
        // than jumping.
        float alpha = client.lastFog.alpha();
        client.render(0);
        assertTrue(client.lastFog.alpha() > alpha);
        overworld.biome = class_1959.entry("plains");
        // Three renders after leaving the biome bring the fog end to 192.
        for (int i = 0; i < 3; i++) {
            client.render(0);
        }
        assertEquals(192.0F, client.lastFog.end());

        // a spectator's camera on another entity: the fog is that entity's
        client.field_1719 = ModEntityTypes.ZAG_CAT.create(client.field_1687);
        overworld.biome = class_1959.entry("pale_garden");
        client.render(0);
        assertEquals(15.0F, client.lastFog.end());
    }
}
