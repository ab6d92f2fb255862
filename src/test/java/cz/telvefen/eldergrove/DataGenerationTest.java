/*
 * Checks both halves of data generation. Launcher.datagen writes the providers' JSON into a
 * temporary folder, and a server started normally loads the tags, enchantment and language that
 * the build produced. read parses a written file from that folder, and each assertion probes one
 * provider's output by its path under data or assets.
 */
package cz.telvefen.eldergrove;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import cz.telvefen.eldergrove.init.ModEnchantments;
import cz.telvefen.eldergrove.init.ModTags;
import java.nio.file.Files;
import java.nio.file.Path;
import net.fabricmc.loader.Launcher;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job 33: the datagen mode writes each provider's output, and a started server loads what the build generated.
 */
class DataGenerationTest {
    @TempDir
    Path temp;

    /**
     * Resolves a path relative to the datagen output folder; it fails if the file is missing or
     * its top level is not a JSON object.
     */
    private JsonObject read(String file) throws Exception {
        return JsonParser.parseString(Files.readString(temp.resolve(file))).getAsJsonObject();
    }

    @Test
    void datagenWritesEveryProvidersOutput() throws Exception {
        Launcher.datagen(temp);
        // Tag values are checked as text of the whole array, so extra entries beside the expected
        // one still pass.
        assertTrue(read("data/eldergrove/tags/item/graciee_sweets.json").get("values").toString().contains("\"eldergrove:strawberry\""));
        assertTrue(read("data/minecraft/tags/block/mineable/pickaxe.json").get("values").toString().contains("\"eldergrove:kirby\""));
        assertEquals("eldergrove:gracium_hammer", read("data/eldergrove/recipe/gracium_hammer.json").getAsJsonObject("result").get("id").getAsString());
        assertTrue(Files.exists(temp.resolve("data/eldergrove/loot_table/blocks/strawberries.json")));
        // The slab's loot table only has to mention a count of 2 somewhere in its JSON.
        assertTrue(read("data/eldergrove/loot_table/blocks/gracium_tile_slab.json").toString().contains("\"count\":2"));
        JsonObject lang = read("assets/eldergrove/lang/en_us.json");
        assertTrue(lang.has("block.eldergrove.kirby") && lang.has("category.eldergrove.keys"));
        assertTrue(read("data/minecraft/advancement/eldergrove/root.json").getAsJsonObject("criteria").has("enter_area"));
        assertTrue(Files.exists(temp.resolve("data/eldergrove/enchantment/mining_area.json")));
        assertEquals(1, read("data/eldergrove/painting_variant/angy.json").get("width").getAsInt());
        assertTrue(read("assets/eldergrove/items/gracium_helmet.json").toString().contains("\"eldergrove:gracium\":"));
    }

    @Test
    void startedGameHasTheGeneratedTagsEnchantmentAndLanguage() {
        Launcher.initialize(false);
        // The world lives in a subfolder of the temporary directory, apart from any datagen
        // output.
        MinecraftServer server = MinecraftServer.start(temp.resolve("world"));
        // The strawberry item is looked up by its id and must be in the GRACIEE_SWEETS tag, which
        // comes from generated data.
        assertTrue(class_7923.field_41178.method_10223(class_2960.method_60655("eldergrove", "strawberry")).orElseThrow().method_40220(ModTags.Items.GRACIEE_SWEETS));
        assertTrue(server.method_30611().method_30530(class_7924.field_41265).method_46746(ModEnchantments.MINING_AREA).isPresent());
        server.stop();

        // The client reads the generated language file, so translated messages read as words.
        new class_310();
        // The points.many key filled with 3 reads "3 points" only once the client has loaded the
        // language.
        assertEquals("3 points", class_2561.method_43469("screen.eldergrove.quest.points.many", 3).toString());
    }
}
