/*
 * Each test drives a fresh server in a temporary world and acts through use, which puts a stack in
 * the main hand and uses a block face at the block's centre. The barrel tests also join a client
 * that renders the world and screens, so the barrel's front display and its screen can be checked.
 * The crop test random-ticks a strawberry crop and feeds a composter, and the painting test hangs
 * a painting and breaks it. drops turns the stack of each item entity in the player's world into a
 * string.
 */
package cz.telvefen.eldergrove;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cz.telvefen.eldergrove.block.GraciumBarrelBlock;
import cz.telvefen.eldergrove.block.StrawberriesBlock;
import cz.telvefen.eldergrove.init.ModBlocks;
import cz.telvefen.eldergrove.init.ModItems;
import cz.telvefen.eldergrove.init.ModPaintingVariants;
import cz.telvefen.eldergrove.painting.GracieePaintingEntity;
import cz.telvefen.eldergrove.screen.BarrelScreen;
import cz.telvefen.eldergrove.screen.BarrelScreenHandler;

import java.nio.file.Path;
import java.util.List;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_3962;
import net.minecraft.class_3965;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.glfw.GLFW;

/**
 * Jobs 24 to 26: the Gracium barrel, strawberries and the Graciee painting, placed, used and broken
 * as a player does.
 */
class BarrelCropPaintingTest {
    @TempDir
    Path world;
    MinecraftServer server;
    class_3222 player;

    @BeforeEach
    void start() {
        Launcher.initialize(true);
        server = MinecraftServer.start(world);
        player = server.joinPlayer("Wrenna", 0);
    }

    @AfterEach
    void stop() {
        server.stop();
    }

    /** The player holds the stack and uses the block's face with it. */
    private class_1269 use(class_1799 held, class_2338 pos, class_2350 side) {
        return use(player, held, pos, side);
    }

    /**
     * Whatever the player held is replaced by the given stack, and that same stack is then used,
     * so its count afterwards shows what the use consumed.
     */
    private static class_1269 use(class_3222 who, class_1799 held, class_2338 pos, class_2350 side) {
        who.method_5673(class_1304.field_6173, held);
        // The side picks the face that was used, so using the top of a floor block places the new
        // block above it.
        return who.field_13974.interactBlock(class_1268.field_5808, new class_3965(class_243.method_24953(pos), side, pos, false));
    }

    private List<String> drops() {
        return player.method_51469().allEntities().stream().filter(e -> e instanceof class_1542).map(e -> ((class_1542) e).getStack().toString()).toList();
    }

    @Test
    void barrelStoresShowsKeepsAndScattersItsContents() {
        class_310 client = new class_310();
        client.join(player);
        class_3218 overworld = player.method_51469();
        class_2338 floor = new class_2338(0, 63, 2);
        class_2338 barrel = floor.method_10084();
        overworld.method_8652(floor, class_2246.field_10085.method_9564(), 3);
        // FACING is set opposite to the player's look direction, and from where the player stands
        // the barrel is expected to face north.
        use(new class_1799(ModBlocks.GRACIUM_BARREL_PINK), floor, class_2350.field_11036);
        assertEquals(class_2350.field_11043, overworld.method_8320(barrel).method_11654(GraciumBarrelBlock.FACING));
        client.render(0);
        // An empty barrel draws nothing on its front.
        assertTrue(client.lastWorld.drawn.isEmpty());

        // Using it opens the 81-slot screen; a shift-click stores the held strawberries.
        use(new class_1799(ModItems.STRAWBERRY, 32), barrel, class_2350.field_11043);
        client.tick();
        BarrelScreenHandler handler = assertInstanceOf(BarrelScreen.class, client.field_1755).method_17577();
        // 81 barrel slots come first, then 36 player slots: 27 main inventory slots and 9 hotbar
        // slots.
        assertEquals(81 + 36, handler.field_7761.size());
        assertTrue(overworld.method_8320(barrel).method_11654(GraciumBarrelBlock.OPEN));
        assertTrue(overworld.sounds.contains(class_3417.field_17604));
        // Slot 81 + 27 = 108 is the first hotbar slot, which holds the main-hand stack;
        // quick-moving it sends all 32 strawberries into the barrel.
        handler.method_7601(player, 81 + 27);
        assertTrue(player.method_6047().method_7960());
        class_332 frame = client.render(0);
        // The screen must draw the stack in barrel slot 0 itself, since the check compares by
        // identity.
        assertTrue(frame.drawn.stream().anyMatch(d -> d.what() == handler.field_7761.get(0).method_7677()));
        assertEquals("[32 eldergrove:strawberry]", client.lastWorld.drawn.toString());

        // Escape closes the screen and the barrel; it opens again with the stack.
        client.pressKey(GLFW.GLFW_KEY_ESCAPE);
        assertNull(client.field_1755);
        assertFalse(overworld.method_8320(barrel).method_11654(GraciumBarrelBlock.OPEN));
        assertTrue(overworld.sounds.contains(class_3417.field_17603));
        use(class_1799.field_8037, barrel, class_2350.field_11043);
        assertEquals("32 eldergrove:strawberry", player.field_7512.field_7761.get(0).method_7677().toString());
        player.method_7346();

        // The world is saved and loaded again; breaking the barrel scatters what it held.
        server.stop();
        // The same world directory is started again, so the barrel's contents must survive a save
        // and a load.
        server = MinecraftServer.start(world);
        player = server.joinPlayer("Wrenna", 0);
        use(class_1799.field_8037, barrel, class_2350.field_11043);
        assertEquals("32 eldergrove:strawberry", player.field_7512.field_7761.get(0).method_7677().toString());
        player.method_7346();
        player.field_13974.method_14266(barrel);
        // Breaking drops a single barrel item, and the contents are scattered as separate stacks
        // rather than kept inside it.
        assertEquals(List.of("32 eldergrove:strawberry", "1 eldergrove:gracium_barrel_pink"), drops());
    }

    /** The barrel stays open while anyone views it, and its front shows whichever slot is first filled. */
    @Test
    void barrelCountsItsViewersAndShowsItsFirstFilledSlot() {
        class_310 client = new class_310();
        client.join(player);
        class_3222 other = server.joinPlayer("Tamsin", 0);
        class_3218 overworld = player.method_51469();
        class_2338 barrel = new class_2338(0, 64, 2);
        overworld.method_8652(barrel, ModBlocks.GRACIUM_BARREL_BLUE.method_9564(), 3);
        use(new class_1799(ModItems.STRAWBERRY, 8), barrel, class_2350.field_11043);
        use(other, new class_1799(ModItems.STRAWBERRY_PIE, 2), barrel, class_2350.field_11043);
        // Each player quick-moves a hotbar stack into the barrel, strawberries to slot 0 and the
        // pie to slot 1. Quick-moving slot 0 then takes the strawberries back, leaving the pie as
        // the first filled slot.
        player.field_7512.method_7601(player, 81 + 27);
        other.field_7512.method_7601(other, 81 + 27);
        player.field_7512.method_7601(player, 0);
        client.render(0);
        assertEquals("[2 eldergrove:strawberry_pie]", client.lastWorld.drawn.toString());
        // stored again in the first slot, then taken out by a click on it: the pie shows again
        player.method_5673(class_1304.field_6173, new class_1799(ModItems.STRAWBERRY, 8));
        player.field_7512.method_7601(player, 81 + 27);
        // Taking slot 0 empties it again, so the front goes back to the pie in slot 1.
        player.field_7512.takeSlot(player, 0);
        client.render(0);
        assertEquals("[2 eldergrove:strawberry_pie]", client.lastWorld.drawn.toString());

        other.method_7346();
        // These ticks let the scheduled recount run; one viewer is still there, so the barrel must
        // stay open.
        for (int tick = 0; tick < 10; tick++) {
            server.tick();
        }
        assertTrue(overworld.method_8320(barrel).method_11654(GraciumBarrelBlock.OPEN));
        player.method_7346();
        // The last viewer closing clears OPEN.
        assertFalse(overworld.method_8320(barrel).method_11654(GraciumBarrelBlock.OPEN));
    }

    @Test
    void strawberrySeedsGrowToAgeFiveAndCompost() {
        class_3218 overworld = player.method_51469();
        class_2338 farmland = new class_2338(3, 63, 3);
        class_2338 crop = farmland.method_10084();
        overworld.method_8652(farmland, class_2246.field_10362.method_9564(), 3);
        class_1799 seeds = new class_1799(ModItems.STRAWBERRY_SEEDS, 4);
        // Planting on farmland uses up one seed and starts the crop at age 0.
        assertEquals(class_1269.field_5812, use(seeds, farmland, class_2350.field_11036));
        assertEquals(3, seeds.method_7947());
        assertEquals(0, overworld.method_8320(crop).method_11654(StrawberriesBlock.AGE));
        for (int tick = 0; tick < 10; tick++) {
            // After ten random ticks the state must equal age 5 exactly, so growth has to stop
            // there.
            overworld.randomTick(crop);
        }
        assertEquals(ModBlocks.STRAWBERRIES.method_9564().method_11657(StrawberriesBlock.AGE, 5), overworld.method_8320(crop));
        // These are the chances registered in the composter table for strawberries and their
        // seeds.
        assertEquals(0.55F, class_3962.field_17566.get(ModItems.STRAWBERRY));
        assertEquals(0.3F, class_3962.field_17566.get(ModItems.STRAWBERRY_SEEDS));

        // The composter takes strawberries, one a use, until one of them fills it a level.
        class_2338 composter = new class_2338(6, 63, 6);
        overworld.method_8652(composter, class_2246.field_17563.method_9564(), 3);
        class_1799 strawberries = new class_1799(ModItems.STRAWBERRY, 64);
        // A use that does not raise the level still succeeds, so the loop runs until the first
        // level-up, and some strawberries must be spent.
        while (overworld.method_8320(composter).method_11654(class_3962.field_17565) == 0) {
            assertEquals(class_1269.field_5812, use(strawberries, composter, class_2350.field_11036));
        }
        assertTrue(strawberries.method_7947() < 64);
    }

    @Test
    void paintingHangsTheLargestFittingArtAndDropsWhenBroken() {
        class_3218 overworld = player.method_51469();
        // Builds a 3x3 wall at z = 5, x -1..1 and y 64..66; the painting is hung on its north
        // face.
        for (int x = -1; x <= 1; x++) {
            for (int y = 64; y <= 66; y++) {
                overworld.method_8652(new class_2338(x, y, 5), class_2246.field_10085.method_9564(), 3);
            }
        }
        class_2338 wall = new class_2338(0, 65, 5);
        class_2338 front = wall.method_10093(class_2350.field_11043);
        class_1799 paintings = new class_1799(ModItems.GRACIEE_PAINTING, 2);

        // Nothing fits where a block stands in front of the wall.
        overworld.method_8652(front, class_2246.field_10085.method_9564(), 3);
        use(paintings, wall, class_2350.field_11043);
        assertEquals(2, paintings.method_7947());
        // Removing the blocker frees the north face, so the next use can hang the painting.
        overworld.method_8650(front, false);

        use(paintings, wall, class_2350.field_11043);
        assertEquals(1, paintings.method_7947());
        List<GracieePaintingEntity> hung = overworld.method_8390(GracieePaintingEntity.class, new class_238(front).method_1014(2), e -> true);
        assertEquals(1, hung.size());
        // Of the variants that fit the 3x3 face, the largest is hung, and it must be
        // SKATAN_KATA_PINKPALS.
        assertEquals(ModPaintingVariants.SKATAN_KATA_PINKPALS, hung.get(0).method_47827().method_40230().orElseThrow());
        // One player attack breaks the painting, which must then drop exactly one painting item.
        assertTrue(player.attack(hung.get(0)));
        assertFalse(hung.get(0).method_5805());
        assertEquals(List.of("1 eldergrove:graciee_painting"), drops());
    }
}
