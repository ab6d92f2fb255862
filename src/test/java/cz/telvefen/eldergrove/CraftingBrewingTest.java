/*
 * Checks that reward-gated recipes need the reward: a 3x3 grid is crafted before and after
 * gracium_tools is unlocked, and brewing stands turn water bottles into strawberry teas. The stand
 * helper places a stand and, given a player, has that player use it, so the stand has a last user
 * whose rewards decide the brew. It then fills slots 0 to 2 with water bottles. brew puts an
 * ingredient in slot 3 and ticks the whole server 401 times, and bottles reads the potion of each
 * of the three bottles.
 */
package cz.telvefen.eldergrove;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cz.telvefen.eldergrove.init.ModItems;
import cz.telvefen.eldergrove.init.ModPotions;

import java.nio.file.Path;
import java.util.Collections;
import java.util.List;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1731;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_2246;
import net.minecraft.class_243;
import net.minecraft.class_2350;
import net.minecraft.class_2338;
import net.minecraft.class_2589;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_6880;
import net.minecraft.class_9334;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Jobs 11 and 12: a reward's recipe crafts, and strawberry tea brews, only once the player owns
 * the reward.
 */
class CraftingBrewingTest {
    @TempDir
    Path world;
    MinecraftServer server;
    class_3222 player;

    @BeforeEach
    void start() {
        Launcher.initialize(false);
        server = MinecraftServer.start(world);
        player = server.joinPlayer("Wrenna", 2);
    }

    @AfterEach
    void stop() {
        server.stop();
    }

    @Test
    void pickaxeCraftsOnceGraciumToolsIsOwned() {
        // g, s and e are gracium, class_1802.field_8600 and the empty stack; the grid reads row by
        // row, gracium across the top and s down the middle column.
        class_1799 g = new class_1799(ModItems.GRACIUM), s = new class_1799(class_1802.field_8600), e = class_1799.field_8037;
        class_1799[] grid = {g, g, g, e, s, e, e, s, e};
        class_1731 result = new class_1731();
        // Without the reward the result is an empty stack.
        assertTrue(result.craft(player, grid).method_7960());
        server.runCommand(player, "/eg reward set Wrenna gracium_tools true");
        assertTrue(result.craft(player, grid).method_31574(ModItems.GRACIUM_PICKAXE));
    }

    @Test
    void strawberryTeaBrewsForOwnerOfHastePotion() {
        server.runCommand(player, "/eg reward set Wrenna haste_potion true");
        // The player uses this stand, so the player's rewards decide what strawberry brews.
        class_2589 stand = stand(new class_2338(2, 64, 0), player);
        // Each brew works on the previous result: strawberry gives tea, class_1802.field_17531
        // makes it sweet, class_1802.field_8477 makes it posh, and the last ingredient is used up.
        brew(stand, ModItems.STRAWBERRY);
        assertEquals(Collections.nCopies(3, ModPotions.STRAWBERRY_TEA), bottles(stand));
        brew(stand, class_1802.field_17531);
        assertEquals(Collections.nCopies(3, ModPotions.SWEET_STRAWBERRY_TEA), bottles(stand));
        brew(stand, class_1802.field_8477);
        assertEquals(Collections.nCopies(3, ModPotions.POSH_STRAWBERRY_TEA), bottles(stand));
        assertTrue(stand.inventory.get(3).method_7960());
    }

    @Test
    void strawberryDoesNotBrewForItsLastUserWithoutHastePotion() {
        class_2589 used = stand(new class_2338(2, 64, 0), player);
        // null: nobody uses this stand.
        class_2589 unused = stand(new class_2338(4, 64, 0), null);
        // Filled before the other stand's brew ticks the server, so both stands brew during the
        // same 401 ticks.
        unused.inventory.set(3, new class_1799(ModItems.STRAWBERRY));
        brew(used, ModItems.STRAWBERRY);
        // The player lacks haste_potion, so the bottles stay as they were and the strawberry stays
        // in slot 3.
        assertEquals(Collections.nCopies(3, class_1847.field_8991), bottles(used));
        assertTrue(used.inventory.get(3).method_31574(ModItems.STRAWBERRY));
        // Nobody to refuse on a stand no player used.
        assertEquals(Collections.nCopies(3, ModPotions.STRAWBERRY_TEA), bottles(unused));
    }

    /** A brewing stand holding three water bottles, used by user when not null. */
    private class_2589 stand(class_2338 pos, class_3222 user) {
        player.method_51469().method_8652(pos, class_2246.field_10333.method_9564(), 3);
        if (user != null) {
            // The player uses the block with the main hand at the centre of pos, before the block
            // entity is read.
            user.field_13974.interactBlock(class_1268.field_5808, new class_3965(class_243.method_24953(pos), class_2350.field_11036, pos, false));
        }
        // The block entity is read after the use and filled in slots 0 to 2; slot 3 is left for
        // brew.
        class_2589 stand = (class_2589) player.method_51469().method_8321(pos);
        for (int i = 0; i < 3; i++) {
            stand.inventory.set(i, class_1844.method_57400(class_1802.field_8574, class_1847.field_8991));
        }
        return stand;
    }

    private void brew(class_2589 stand, class_1792 ingredient) {
        stand.inventory.set(3, new class_1799(ingredient));
        // tick runs from 0 to 400 inclusive, so 401 server ticks, enough for one brew, as the
        // assertions show.
        for (int tick = 0; tick <= 400; tick++) {
            server.tick();
        }
    }

    private static List<class_6880<class_1842>> bottles(class_2589 stand) {
        // Takes each bottle's potion component and unwraps its optional potion; orElseThrow fails
        // if a bottle has none.
        return stand.inventory.subList(0, 3).stream().map(b -> b.method_57824(class_9334.field_49651).comp_2378().orElseThrow()).toList();
    }
}
