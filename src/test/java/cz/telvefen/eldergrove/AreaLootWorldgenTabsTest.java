/*
 * Each test gets a fresh server in a temporary world: @BeforeEach starts it and @AfterEach stops
 * it, so nothing carries over between tests. The area test moves a player and collects the
 * translation keys of new messages. The loot test reads chest tables from the server's registries.
 * The worldgen test inspects the feature additions recorded by BiomeModifications, and the tab
 * test fills creative tabs and reads their stacks.
 */
package cz.telvefen.eldergrove;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cz.telvefen.eldergrove.init.ModBlocks;
import cz.telvefen.eldergrove.init.ModCriteria;
import cz.telvefen.eldergrove.init.ModEnchantments;
import cz.telvefen.eldergrove.init.ModItemGroups;
import cz.telvefen.eldergrove.init.ModItems;
import cz.telvefen.eldergrove.init.ModPlacedFeatures;

import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.loader.Launcher;
import net.minecraft.class_141;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_2893;
import net.minecraft.class_3222;
import net.minecraft.class_39;
import net.minecraft.class_44;
import net.minecraft.class_52;
import net.minecraft.class_5250;
import net.minecraft.class_5321;
import net.minecraft.class_5642;
import net.minecraft.class_5662;
import net.minecraft.class_6880;
import net.minecraft.class_7706;
import net.minecraft.class_77;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9334;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Jobs 27 to 30: the village area messages, the chest loot additions, the ore features and the
 * creative tabs.
 */
class AreaLootWorldgenTabsTest {
    /**
     * JUnit gives every test a new directory, so each server starts from an empty world.
     */
    @TempDir
    Path world;
    MinecraftServer server;

    @BeforeEach
    void start() {
        Launcher.initialize(false);
        server = MinecraftServer.start(world);
    }

    @AfterEach
    void stop() {
        server.stop();
    }

    /** The area is checked once every 20 world ticks, so each step ticks 20 times. */
    private List<String> walkTo(class_3222 player, double x, double z) {
        // The count is taken before the move, so the returned list holds only messages sent during
        // these ticks.
        int before = player.messages.size();
        player.method_5814(x, 64, z);
        for (int i = 0; i < 20; i++) {
            server.tick();
        }
        // Each new message is cast to class_5250 to read its key, so a message of any other type
        // would throw ClassCastException.
        return player.messages.subList(before, player.messages.size()).stream().map(text -> ((class_5250) text).key).toList();
    }

    @Test
    void walkingIntoAndOutOfTheVillageGreetsOnceAndFiresTheCriterion() {
        class_3222 player = server.joinPlayer("Wrenna", 0);
        assertEquals(List.of(), walkTo(player, 0, 0));
        // Moving from the origin to 1600, 1200 enters the village. The next step to 1700, 1300
        // stays inside and sends nothing, and 1900, 1300 lies outside again.
        assertEquals(List.of("event.area.enter"), walkTo(player, 1600, 1200));
        assertEquals(List.of(), walkTo(player, 1700, 1300));
        assertEquals(List.of("event.area.leave"), walkTo(player, 1900, 1300));
        // The criterion is counted once for the single entry, although the player stayed inside
        // across two checks.
        assertEquals(1, Collections.frequency(ModCriteria.AREA_ENTER.triggered, player));
    }

    private List<class_77> entries(class_5321<class_52> table) {
        // The test fails here if the table is missing from the server's loot table registry.
        class_52 loaded = server.method_30611().method_30530(class_7924.field_50079).method_46746(table).orElseThrow().comp_349();
        // Only the first pool is examined, and only its class_77 entries are kept.
        return loaded.pools().get(0).entries().stream().filter(class_77.class::isInstance).map(class_77.class::cast).toList();
    }

    private void assertMiningAreaBook(class_77 entry, int weight, float level) {
        assertEquals(class_1802.field_8529, entry.item);
        assertEquals(weight, entry.weight);
        // The first function of the entry must be a class_5642 holding one enchantment; its key
        // and level are compared below.
        Map<class_6880<class_1887>, ?> enchantments = ((class_5642) entry.functions.get(0)).enchantments();
        assertEquals(ModEnchantments.MINING_AREA, enchantments.keySet().iterator().next().method_40230().orElseThrow());
        assertEquals(class_44.method_32448(level), enchantments.values().iterator().next());
    }

    @Test
    void chestLootTablesGainMiningAreaBooksAndRawGracium() {
        List<class_77> common = entries(class_39.field_50196);
        assertEquals(2, common.size());
        assertMiningAreaBook(common.get(0), 3, 1);
        assertEquals(ModBlocks.RAW_GRACIUM_BLOCK.method_8389(), common.get(1).item);

        List<class_77> rare = entries(class_39.field_50197);
        assertEquals(1, rare.size());
        assertMiningAreaBook(rare.get(0), 2, 2);

        List<class_77> reward = entries(class_39.field_49845);
        assertEquals(ModItems.RAW_GRACIUM, reward.get(0).item);
        // The reward table's first entry must be raw gracium, with a count function built from 1
        // and 3.
        assertEquals(new class_141(class_5662.method_32462(1, 3)), reward.get(0).functions.get(0));
    }

    @Test
    void graciumOresAreAddedToOverworldBiomesOnly() {
        List<class_5321<?>> overworld = BiomeModifications.FEATURES.stream()
                .filter(addition -> addition.selector().test(() -> true) && addition.step() == class_2893.class_2895.field_13176)
                .<class_5321<?>>map(BiomeModifications.FeatureAddition::placedFeature).toList();
        // The order must match the two addFeature calls in ModWorldGeneration: GRACIUM_ORE first,
        // then GRACIUM_ORE_BLOB.
        assertEquals(List.of(ModPlacedFeatures.GRACIUM_ORE, ModPlacedFeatures.GRACIUM_ORE_BLOB), overworld);
        assertTrue(BiomeModifications.FEATURES.stream().noneMatch(addition -> addition.selector().test(() -> false)));
        // Every added feature needs a placed feature JSON on the classpath, named after the path
        // of its key.
        for (class_5321<?> feature : overworld) {
            // the placed features the build's data generation wrote
            assertTrue(getClass().getResource("/data/eldergrove/worldgen/placed_feature/" + feature.method_29177().method_12832() + ".json") != null);
        }
    }

    private List<class_1799> display(class_5321<class_1761> tab) {
        class_1761 group = class_7923.field_44687.method_63535(tab.method_29177());
        // The tab's stacks are filled from the server's registries before method_47313 reads them.
        group.method_47306(new class_1761.class_8128(false, server.method_30611()));
        return group.method_47313();
    }

    private static List<class_1792> items(List<class_1799> stacks) {
        return stacks.stream().map(class_1799::method_7909).toList();
    }

    @Test
    void creativeTabsListTheModsItemsAndMiningAreaBooks() {
        List<class_1799> main = display(ModItemGroups.MAIN);
        assertTrue(items(main).containsAll(List.of(ModItems.RAW_GRACIUM, ModItems.GRACIUM_HAMMER, ModBlocks.KIRBY_BLOCK.method_8389(), ModItems.STRAWBERRY_PIE)));
        // Every enchanted book in the main tab becomes "id level" strings, so exactly one level 1
        // and one level 2 mining area book must appear, in that order.
        List<String> books = main.stream().filter(stack -> stack.method_7909() == class_1802.field_8598)
                .flatMap(stack -> stack.method_57824(class_9334.field_49643).entrySet().stream())
                .map(level -> level.getKey().method_55840() + " " + level.getValue()).toList();
        assertEquals(List.of("eldergrove:mining_area 1", "eldergrove:mining_area 2"), books);

        // Vanilla tabs are compared as exact ordered lists of the mod's additions.
        assertEquals(List.of(ModBlocks.DEEPSLATE_GRACIUM_ORE.method_8389(), ModBlocks.RAW_GRACIUM_BLOCK.method_8389(), ModItems.RAW_GRACIUM), items(display(class_7706.field_40743)));
        assertEquals(List.of(ModBlocks.GRACIUM_BLOCK.method_8389()), items(display(class_7706.field_40195)));
        assertEquals(List.of(ModItems.GRACIUM), items(display(class_7706.field_41062)));
    }
}
