/*
 * Each test builds a 7 by 7 wall of gracium bricks at z = 3, spanning x -3..3 and y -2..4, and
 * puts the hammer in the player's main hand. It then breaks HIT and compares what is left with the
 * expected blocks. standing lists the wall positions that are not air, and wallWithout gives the
 * full wall minus an expected broken set. A test passes only when exactly that set has
 * disappeared.
 */
package cz.telvefen.eldergrove;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cz.telvefen.eldergrove.init.ModBlocks;
import cz.telvefen.eldergrove.init.ModComponents;
import cz.telvefen.eldergrove.init.ModEnchantments;
import cz.telvefen.eldergrove.init.ModItems;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_1304;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1889;
import net.minecraft.class_1890;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7924;
import net.minecraft.class_9334;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.glfw.GLFW;

/**
 * Jobs 13 and 14: the Gracium hammer breaks a square on the face hit; the arrows shift it and the
 * client previews it. The player stands at the origin looking south at a wall of gracium bricks.
 */
class AreaMiningTest {
    /**
     * HIT sits in the wall's middle column, so a 3x3 square around it spans x -1..1 and y 0..2.
     */
    static final class_2338 HIT = new class_2338(0, 1, 3);

    @TempDir
    Path world;
    MinecraftServer server;
    class_3222 player;
    class_3218 overworld;
    class_1799 hammer = new class_1799(ModItems.GRACIUM_HAMMER);

    @BeforeEach
    void start() {
        Launcher.initialize(true);
        server = MinecraftServer.start(world);
        player = server.joinPlayer("Wrenna", 0);
        overworld = player.method_51469();
        // Yaw and pitch 0 face south, toward +z and the wall.
        player.method_5808(0.5, 0, 0.5, 0, 0);
        for (int x = -3; x <= 3; x++) {
            for (int y = -2; y <= 4; y++) {
                overworld.method_8652(new class_2338(x, y, 3), ModBlocks.GRACIUM_BRICKS.method_9564(), 3);
            }
        }
        player.method_5673(class_1304.field_6173, hammer);
    }

    @AfterEach
    void stop() {
        server.stop();
    }

    /** The wall positions still standing. */
    private Set<class_2338> standing() {
        Set<class_2338> left = square(-3, 3, -2, 4);
        // Positions whose state is air are removed, leaving only the blocks still present.
        left.removeIf(pos -> overworld.method_8320(pos).method_26215());
        return left;
    }

    private static Set<class_2338> wallWithout(Set<class_2338> broken) {
        Set<class_2338> left = square(-3, 3, -2, 4);
        left.removeAll(broken);
        return left;
    }

    private static Set<class_2338> square(int x1, int x2, int y1, int y2) {
        Set<class_2338> square = new HashSet<>();
        for (int x = x1; x <= x2; x++) {
            for (int y = y1; y <= y2; y++) square.add(new class_2338(x, y, 3));
        }
        return square;
    }

    @Test
    void hammerBreaksTheSquareOnTheFaceHitOfBlocksItIsCorrectFor() {
        class_2338 sand = new class_2338(1, 2, 3);
        overworld.method_8652(sand, class_2246.field_10102.method_9564(), 3);

        assertTrue(player.field_13974.method_14266(HIT));

        // The sand at 1, 2, 3 is inside the square but is not a block the hammer is correct for,
        // so it survives while the other eight blocks break.
        Set<class_2338> broken = square(-1, 1, 0, 2);
        broken.remove(sand);
        assertEquals(wallWithout(broken), standing());
        // The 3x3 break leaves damage 3 and the 5x5 break below leaves 5, so the expected damage
        // follows the square's side length, not the eight blocks broken.
        assertEquals(3, hammer.method_7919());
        // Each broken block drops its item.
        assertEquals(8, overworld.method_8390(class_1542.class, new class_238(-2, 0, 2, 3, 4, 4), drop -> drop.getStack().method_31574(ModBlocks.GRACIUM_BRICKS.method_8389())).size());
    }

    @Test
    void excavatorBreaksTheGameSandOnTheFaceHitButNotBricks() {
        class_1799 excavator = new class_1799(ModItems.GRACIUM_EXCAVATOR);
        player.method_5673(class_1304.field_6173, excavator);
        // Sand fills the 3x3 square except its corner at -1, 0, 3, which stays bricks. HIT becomes
        // sand too, so the excavator breaks eight sand blocks and leaves the brick.
        Set<class_2338> sand = square(-1, 1, 0, 2);
        class_2338 bricks = new class_2338(-1, 0, 3);
        sand.remove(bricks);
        for (class_2338 pos : sand) overworld.method_8652(pos, class_2246.field_10102.method_9564(), 3);

        player.field_13974.method_14266(HIT);

        assertEquals(wallWithout(sand), standing());
        assertEquals(3, excavator.method_7919());
    }

    @Test
    void miningAreaLevelOneGivesFiveByFive() {
        var miningArea = server.method_30611().method_30530(class_7924.field_41265).method_46747(ModEnchantments.MINING_AREA);
        // A level 1 mining area book is built, and its enchantment component is copied onto the
        // hammer.
        class_1799 book = class_1890.method_61711(new class_1889(miningArea, 1));
        hammer.method_57379(class_9334.field_49633, book.method_57824(class_9334.field_49643));

        player.field_13974.method_14266(HIT);

        // Level 1 widens the square to 5x5 around HIT: x -2..2 and y -1..3.
        assertEquals(wallWithout(square(-2, 2, -1, 3)), standing());
        assertEquals(5, hammer.method_7919());

        new class_310();
        List<class_2561> tooltip = new ArrayList<>();
        hammer.method_7909().method_7851(hammer, () -> server.method_30611(), tooltip, null);
        assertEquals("[Area: 5x5, Offset: 0, 0, Hold Left Shift and Left Ctrl and press an arrow key to move the area]", tooltip.toString());
    }

    /**
     * A tick after pressing and after releasing makes the client see the key go down and then up,
     * so each call is exactly one step.
     */
    private void press(class_310 client, int key) {
        client.pressKey(key);
        client.tick();
        client.releaseKey(key);
        client.tick();
    }

    @Test
    void arrowsShiftTheAreaWithinRangeAndThePreviewShowsWhatBreaks() {
        class_310 client = new class_310();
        client.join(player);
        client.pressKey(GLFW.GLFW_KEY_LEFT_SHIFT);
        client.pressKey(GLFW.GLFW_KEY_LEFT_CONTROL);
        press(client, GLFW.GLFW_KEY_RIGHT);
        press(client, GLFW.GLFW_KEY_RIGHT); // 2 is beyond the range of 1: refused
        press(client, GLFW.GLFW_KEY_UP);
        assertEquals(1, hammer.method_57824(ModComponents.OFFSET_X));
        assertEquals(1, hammer.method_57824(ModComponents.OFFSET_Y));

        client.render(0);
        class_243 camera = client.field_1773.method_19418().method_19326();
        Set<class_2338> preview = new HashSet<>();
        for (Object drawn : client.lastWorld.drawn) {
            class_238 box = ((class_238) drawn).method_997(camera);
            // Drawn boxes are relative to the camera. Adding the camera position gives world
            // coordinates, and the rounded minimum corner gives the block.
            preview.add(new class_2338((int) Math.round(box.field_1323), (int) Math.round(box.field_1322), (int) Math.round(box.field_1321)));
        }
        // Offset 1, 1 shifts the square one column toward -x, which is the player's right when
        // facing south, and one row up: x -2..0, y 1..3. The preview leaves out HIT, so HIT is
        // removed here and added back for the break check.
        Set<class_2338> area = square(-2, 0, 1, 3);
        area.remove(HIT);
        assertEquals(area, preview);

        client.releaseKey(GLFW.GLFW_KEY_LEFT_SHIFT);
        client.tick();
        client.releaseKey(GLFW.GLFW_KEY_LEFT_CONTROL);
        // With both modifier keys released, no preview boxes are drawn.
        client.render(0);
        assertTrue(client.lastWorld.drawn.isEmpty());

        // The offset stays on the hammer after the keys are released, so the break uses the
        // shifted square, HIT included.
        player.field_13974.method_14266(HIT);
        area.add(HIT);
        assertEquals(wallWithout(area), standing());
    }
}
