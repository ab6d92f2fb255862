/*
 * Tests the mod's NPC blocks and NPCs on a started server. Placing the Kirby block or the witch
 * cauldron spawns its NPCs around it, breaking the block removes them, and interactions or ticks
 * drive their behaviour. start lays a floor at y 63 so spawns stand at y 64, and place uses a held
 * item on that floor and returns the block above as the home. Helpers find entities by class,
 * count inventory items and move entities relative to one another. Most checks then tick the
 * server and look at positions, held items, sounds, particles or triggered criteria.
 */
package cz.telvefen.eldergrove;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cz.telvefen.eldergrove.entity.NpcChildEntity;
import cz.telvefen.eldergrove.entity.NpcGirlEntity;
import cz.telvefen.eldergrove.entity.NpcWitchEntity;
import cz.telvefen.eldergrove.entity.ZagCatEntity;
import cz.telvefen.eldergrove.init.ModCriteria;
import cz.telvefen.eldergrove.init.ModEntityTypes;
import cz.telvefen.eldergrove.init.ModItems;
import cz.telvefen.eldergrove.init.ModSounds;
import cz.telvefen.eldergrove.screen.WitchScreen;

import java.nio.file.Path;
import java.util.List;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1538;
import net.minecraft.class_1588;
import net.minecraft.class_1686;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_2619;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3965;
import net.minecraft.class_4466;
import net.minecraft.class_5134;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Jobs 20 to 23: the Kirby block and the witch cauldron bring their NPCs and take them away, the
 * Pale witch answers a right click, and the NPCs act over server ticks.
 */
class NpcBlocksWitchTest {
    @TempDir
    Path world;
    MinecraftServer server;
    class_3218 overworld;
    class_3222 player;

    @BeforeEach
    void start() {
        Launcher.initialize(true);
        server = MinecraftServer.start(world);
        player = server.joinPlayer("Wrenna", 0);
        overworld = player.method_51469();
        // Covers x and z from −20 to 20, a 41 by 41 area wide enough for every placement and move
        // in these tests.
        for (int x = -20; x <= 20; x++) {
            for (int z = -20; z <= 20; z++) {
                overworld.method_8652(new class_2338(x, 63, z), class_2246.field_10102.method_9564(), 2);
            }
        }
    }

    @AfterEach
    void stop() {
        server.stop();
    }

    /**
     * Puts a fresh stack of the item in the main hand and clicks the top face of the floor block
     * at (x, 63, z). The placed block sits one above, at (x, 64, z), which is returned.
     */
    private class_2338 place(class_1792 item, int x, int z) {
        player.method_6122(class_1268.field_5808, new class_1799(item));
        player.field_13974.interactBlock(class_1268.field_5808, new class_3965(new class_2338(x, 63, z).method_46558(), class_2350.field_11036, new class_2338(x, 63, z), false));
        return new class_2338(x, 64, z);
    }

    /**
     * Filters every entity in the overworld by class, in the world's order, so get(0) is
     * unambiguous only where one such entity exists.
     */
    private <T> List<T> all(Class<T> type) {
        return overworld.allEntities().stream().filter(type::isInstance).map(type::cast).toList();
    }

    /**
     * Sums stack counts over the main inventory list field_7547 only.
     */
    private int count(class_1792 item) {
        return player.method_31548().field_7547.stream().filter(stack -> stack.method_31574(item)).mapToInt(class_1799::method_7947).sum();
    }

    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.tick();
        }
    }

    /**
     * Requires the entity on the floor at y 64 and within 8 blocks of the block centre on x and z;
     * for home (3, 64, 3), x must lie between −4.5 and 11.5.
     */
    private static void nearHome(class_1297 entity, class_2338 home) {
        assertEquals(64, entity.method_23318());
        assertTrue(Math.abs(entity.method_23317() - home.method_10263() - 0.5) <= 8 && Math.abs(entity.method_23321() - home.method_10260() - 0.5) <= 8);
    }

    /**
     * Keeps the reference entity's y and z and shifts x by dx, so dx 0 puts the entity on the
     * other one's spot.
     */
    private static void moveBy(class_1297 entity, class_1297 from, double dx) {
        entity.method_5814(from.method_23317() + dx, from.method_23318(), from.method_23321());
    }

    @Test
    void kirbyBlockBringsGracieeAndZagAndBreakingTakesThemAway() {
        class_2338 kirby = place(ModItems.KIRBY_BLOCK, 3, 3);
        NpcGirlEntity girl = all(NpcGirlEntity.class).get(0);
        ZagCatEntity zag = all(ZagCatEntity.class).get(0);
        // Exactly two NPCs come with the block, one of each kind, and Zag's owner is Graciee by
        // UUID.
        assertEquals(2, all(NpcGirlEntity.class).size() + all(ZagCatEntity.class).size());
        assertEquals(kirby, girl.getHomeTarget());
        assertEquals(girl.method_5667(), zag.getOwnerUuid());
        nearHome(girl, kirby);
        nearHome(zag, kirby);

        // Breaking the block removes both NPCs at once, with no tick in between.
        player.field_13974.method_14266(kirby);
        assertTrue(girl.method_31481() && zag.method_31481());
    }

    @Test
    void witchCauldronBringsTheWitchAndChildrenSmokesOnTheClientAndBreakingTakesThemAway() {
        class_310 client = new class_310();
        client.join(player);
        class_2338 cauldron = place(ModItems.WITCH_CAULDRON, -4, 2);
        NpcWitchEntity witch = all(NpcWitchEntity.class).get(0);
        List<NpcChildEntity> children = all(NpcChildEntity.class);
        assertEquals(1, all(NpcWitchEntity.class).size());
        // The cauldron brings one witch and three children, each owned by the witch's UUID.
        assertEquals(3, children.size());
        assertEquals(cauldron, witch.getHomeTarget());
        nearHome(witch, cauldron);
        for (NpcChildEntity child : children) {
            assertEquals(witch.method_5667(), child.getOwnerUuid());
            nearHome(child, cauldron);
        }

        // Both sides tick together so the client world receives the cauldron's smoke.
        for (int i = 0; i < 200; i++) {
            server.tick();
            client.tick();
        }
        // The smoke, field_17430, appears in the client world but not in the server overworld.
        assertTrue(client.field_1687.particles.contains(class_2398.field_17430));
        assertFalse(overworld.particles.contains(class_2398.field_17430));

        player.field_13974.method_14266(cauldron);
        assertTrue(witch.method_31481() && children.stream().allMatch(class_1297::method_31481));
    }

    @Test
    void talkingToTheWitchOpensHerScreenTradesSeedsOrCastsHerSpell() {
        class_310 client = new class_310();
        client.join(player);
        place(ModItems.WITCH_CAULDRON, 0, 5);
        NpcWitchEntity witch = all(NpcWitchEntity.class).get(0);
        moveBy(player, witch, 1);

        // An empty hand opens WitchScreen and plays her talk sound on the client.
        player.method_6122(class_1268.field_5808, class_1799.field_8037);
        witch.method_5688(player, class_1268.field_5808);
        assertInstanceOf(WitchScreen.class, client.field_1755);
        assertTrue(client.method_1483().played.stream().anyMatch(sound -> sound.sound() == ModSounds.WITCH_TALK));

        // One gracium is traded for 4 strawberry seeds, and 2 ticks let the exchange finish.
        player.method_6122(class_1268.field_5808, new class_1799(ModItems.GRACIUM));
        witch.method_5688(player, class_1268.field_5808);
        tick(2);
        assertEquals(0, count(ModItems.GRACIUM));
        assertEquals(4, count(ModItems.STRAWBERRY_SEEDS));

        // Handing her field_20417 takes it from the hand and starts her spell.
        player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_20417));
        witch.method_5688(player, class_1268.field_5808);
        assertTrue(player.method_6047().method_7960());
        assertTrue(witch.isCasting());
        boolean bolt = false;
        // After 482 ticks she is still casting and the mad criterion is unsent; tick 483 ends the
        // spell, puts a strawberry in her hand and triggers the criterion. The presence of any
        // class_1538 entity is recorded on every tick of the spell.
        for (int i = 0; i < 482; i++) {
            tick(1);
            bolt |= !all(class_1538.class).isEmpty();
        }
        assertTrue(witch.isCasting());
        assertFalse(ModCriteria.INTERACT_NPC_WITCH_MAD.triggered.contains(player));
        tick(1);
        assertFalse(witch.isCasting());
        assertTrue(witch.method_6047().method_31574(ModItems.STRAWBERRY));
        assertTrue(ModCriteria.INTERACT_NPC_WITCH_MAD.triggered.contains(player));
        assertTrue(overworld.sounds.containsAll(List.of(ModSounds.WITCH_SCREAM, ModSounds.WITCH_SPELL, class_3417.field_14803)));
        assertTrue(bolt);
        List<class_4466> bees = all(class_4466.class);
        // Step 3 runs its ticks 0 to 240, so a bolt and a bee come on ticks 60, 120, 180 and 240.
        assertEquals(4, bees.size());
        for (class_4466 bee : bees) {
            // Each bee's field_23721 attribute has a base value of 1.0.
            assertEquals(1.0, bee.method_5996(class_5134.field_23721).method_6194());
        }
        // Each angry bee stings the player once, for its attack damage of 1.
        tick(60);
        // Four stings of 1 leave the player 4 below the method_6063 value.
        assertEquals(player.method_6063() - 4, player.method_6032());
        // The three interactions (empty hand, gracium and the spell item) each trigger
        // INTERACT_NPC_WITCH once.
        assertEquals(3, ModCriteria.INTERACT_NPC_WITCH.triggered.stream().filter(player::equals).count());
    }

    @Test
    void gracieeHealsDancesGoesHomeAndFightsMonsters() {
        class_2338 kirby = place(ModItems.KIRBY_BLOCK, 0, 4);
        NpcGirlEntity girl = all(NpcGirlEntity.class).get(0);
        ZagCatEntity zag = all(ZagCatEntity.class).get(0);
        // Graciee is put on the player's spot, the player 2 blocks along +x from her and Zag 2
        // blocks along −x, so all three stand close together.
        moveBy(girl, player, 0);
        moveBy(player, girl, 2);
        moveBy(zag, girl, -2);

        // With health lowered to 10, she throws one class_1686 within a tick, and 40 ticks later
        // health is above 10.
        player.method_6033(10);
        tick(1);
        assertEquals(1, all(class_1686.class).size());
        tick(40);
        assertTrue(player.method_6032() > 10);

        // The jukebox is set 3 blocks along z from her, and its playing flag is set directly
        // rather than by inserting a disc.
        class_2338 jukebox = girl.method_24515().method_10069(0, 0, 3);
        overworld.method_8652(jukebox, class_2246.field_10223.method_9564(), 3);
        ((class_2619) overworld.method_8321(jukebox)).method_60784().playing = true;
        tick(20);
        assertTrue(girl.isDancing() && zag.isDancing());
        // She dances within 1 block of the jukebox centre, and Zag dances with her.
        assertTrue(girl.method_19538().method_1022(jukebox.method_46558()) < 1);
        ((class_2619) overworld.method_8321(jukebox)).method_60784().playing = false;
        tick(2);
        assertFalse(girl.isDancing() || zag.isDancing());

        // Moved 6 blocks along x with timeOfDay at 14000, she walks back to within 1 block of the
        // Kirby block centre in 40 ticks.
        moveBy(girl, girl, 6);
        overworld.timeOfDay = 14000;
        tick(40);
        assertTrue(girl.method_19538().method_1022(kirby.method_46558()) < 1);

        // A plain hostile mob: the game's monster interface is what her target selector asks for.
        class_1588 monster = new class_1588(null, overworld) {
        };
        moveBy(monster, girl, 4);
        overworld.method_8649(monster);
        // Ticks up to 20 times until she targets the monster; one more tick is needed before the
        // sword is in her hand.
        for (int i = 0; i < 20 && girl.method_5968() != monster; i++) {
            tick(1);
        }
        tick(1);
        assertTrue(girl.method_6047().method_31574(ModItems.GRACIUM_SWORD));
        // Within 200 ticks the monster dies, her kill sound plays and her hand is empty again.
        tick(200);
        assertFalse(monster.method_5805());
        assertTrue(overworld.sounds.contains(ModSounds.GRACIEE_KILL));
        assertTrue(girl.method_6047().method_7960());
    }

    @Test
    void witchWalksHomeWithHerChildrenFollowingAndZagFollowsGraciee() {
        // The two blocks are 16 blocks apart on each axis, so the witch's group and Graciee's
        // group start apart.
        place(ModItems.KIRBY_BLOCK, 8, 8);
        class_2338 cauldron = place(ModItems.WITCH_CAULDRON, -8, -8);
        NpcGirlEntity girl = all(NpcGirlEntity.class).get(0);
        ZagCatEntity zag = all(ZagCatEntity.class).get(0);
        NpcWitchEntity witch = all(NpcWitchEntity.class).get(0);
        // Zag is put 15 blocks from Graciee and each child 12 blocks past the witch, who stands 12
        // blocks from her cauldron.
        moveBy(zag, girl, 15);
        // More than 10 blocks from home by day: the witch walks back.
        witch.method_5814(cauldron.method_10263() + 12.5, 64, cauldron.method_10260() + 0.5);
        for (NpcChildEntity child : all(NpcChildEntity.class)) {
            moveBy(child, witch, 12);
        }
        tick(100);
        // After 100 ticks Zag is within 8 of Graciee, the witch is within 1 of her cauldron and
        // every child is within 5 of her.
        assertTrue(zag.method_5739(girl) < 8);
        assertTrue(witch.method_19538().method_1022(cauldron.method_46558()) < 1);
        for (NpcChildEntity child : all(NpcChildEntity.class)) {
            assertTrue(child.method_5739(witch) < 5);
        }

        // Graciee unloaded and loaded again 15 blocks away: Zag follows the new instance
        NpcGirlEntity reloaded = ModEntityTypes.NPC_GIRL.create(overworld);
        reloaded.setUuid(girl.method_5667());
        girl.method_31472();
        moveBy(reloaded, zag, -15);
        overworld.method_8649(reloaded);
        tick(100);
        assertTrue(zag.method_5739(reloaded) < 8);
    }
}
