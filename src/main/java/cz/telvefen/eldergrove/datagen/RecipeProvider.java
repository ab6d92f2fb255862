/*
 * Generates the mod's recipe data for Fabric's data generator. The provider is built with an
 * output and a future of registry lookups, and when asked it hands back an anonymous generator
 * whose override emits the recipes one statement at a time. Most recipes are built by a fluent
 * chain: choose a category, output and count, then give grid rows or loose inputs, bind each grid
 * symbol to an item or tag, add an unlock criterion tied to an item, and finally pass the result
 * to the inherited exporter field. The shared inputs are the GRACIUM_SMELTABLES list and the
 * string ids, and one private helper produces the sixteen dyed barrel recipes from a single shape.
 */
package cz.telvefen.eldergrove.datagen;

import cz.telvefen.eldergrove.init.ModBlocks;
import cz.telvefen.eldergrove.init.ModItems;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1935;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2446;
import net.minecraft.class_3489;
import net.minecraft.class_7225;
import net.minecraft.class_7800;
import net.minecraft.class_8790;

/**
 * Holds no state of its own beyond what the superclass keeps; the whole recipe list lives in the
 * anonymous generator returned by the override below.
 */
public class RecipeProvider extends FabricRecipeProvider {

    /**
     * Inputs that cook into one gracium ingot. The smelting call and the blasting call both read
     * this list, so an entry added here gets both recipes at once. List.of makes the list
     * immutable and throws on any null element.
     */
    private static final List<class_1935> GRACIUM_SMELTABLES = List.of(
            ModItems.RAW_GRACIUM,
            ModBlocks.DEEPSLATE_GRACIUM_ORE
    );

    /**
     * Recipe ids in namespace:path form. A recipe saved without an explicit name takes its id from
     * its output item, so two recipes with the same output need distinct names; the axe and hoe
     * pairs below are saved under these strings for that reason.
     */
    public static final String GRACIUM_HELMET = "eldergrove:gracium_helmet";
    public static final String GRACIUM_CHESTPLATE = "eldergrove:gracium_chestplate";
    public static final String GRACIUM_LEGGINGS = "eldergrove:gracium_leggings";
    public static final String GRACIUM_BOOTS = "eldergrove:gracium_boots";
    public static final String GRACIUM_SWORD = "eldergrove:gracium_sword";
    public static final String GRACIUM_SHOVEL = "eldergrove:gracium_shovel";
    public static final String GRACIUM_PICKAXE = "eldergrove:gracium_pickaxe";
    /**
     * AXE1 and AXE2 both name GRACIUM_AXE recipes, so they must stay different from each other, or
     * the two axe shapes would be saved under the same id and clash.
     */
    public static final String GRACIUM_AXE1 = "eldergrove:gracium_axe1";
    public static final String GRACIUM_AXE2 = "eldergrove:gracium_axe2";
    /**
     * Same rule as the axe pair: HOE1 and HOE2 name two recipes with one output and must not be
     * equal.
     */
    public static final String GRACIUM_HOE1 = "eldergrove:gracium_hoe1";
    public static final String GRACIUM_HOE2 = "eldergrove:gracium_hoe2";
    public static final String GRACIUM_HAMMER = "eldergrove:gracium_hammer";
    public static final String GRACIUM_EXCAVATOR = "eldergrove:gracium_excavator";
    public static final String GRACIUM_BOW = "eldergrove:gracium_bow";
    public static final String GRACIUM_HORSE_ARMOR = "eldergrove:gracium_horse_armor";
    public static final String GRACIUM_WOLF_ARMOR = "eldergrove:gracium_wolf_armor";
    public static final String GRACIEE_PAINTING = "eldergrove:graciee_painting";
    public static final String GRACIUM_MAGNET = "eldergrove:gracium_magnet";
    public static final String DEMAGNETIZER = "eldergrove:demagnetizer";
    public static final String MOLTEN_GRACIUM = "eldergrove:molten_gracium";
    public static final String GRACIUM_BARREL_WHITE = "eldergrove:gracium_barrel_white";
    public static final String GRACIUM_BARREL_ORANGE = "eldergrove:gracium_barrel_orange";
    public static final String GRACIUM_BARREL_MAGENTA = "eldergrove:gracium_barrel_magenta";
    public static final String GRACIUM_BARREL_LIGHT_BLUE = "eldergrove:gracium_barrel_light_blue";
    public static final String GRACIUM_BARREL_YELLOW = "eldergrove:gracium_barrel_yellow";
    public static final String GRACIUM_BARREL_LIME = "eldergrove:gracium_barrel_lime";
    public static final String GRACIUM_BARREL_PINK = "eldergrove:gracium_barrel_pink";
    public static final String GRACIUM_BARREL_GRAY = "eldergrove:gracium_barrel_gray";
    public static final String GRACIUM_BARREL_LIGHT_GRAY = "eldergrove:gracium_barrel_light_gray";
    public static final String GRACIUM_BARREL_CYAN = "eldergrove:gracium_barrel_cyan";
    public static final String GRACIUM_BARREL_PURPLE = "eldergrove:gracium_barrel_purple";
    public static final String GRACIUM_BARREL_BLUE = "eldergrove:gracium_barrel_blue";
    public static final String GRACIUM_BARREL_BROWN = "eldergrove:gracium_barrel_brown";
    public static final String GRACIUM_BARREL_GREEN = "eldergrove:gracium_barrel_green";
    public static final String GRACIUM_BARREL_RED = "eldergrove:gracium_barrel_red";
    public static final String GRACIUM_BARREL_BLACK = "eldergrove:gracium_barrel_black";

    /**
     * Hands the output and the registry future straight to the superclass; nothing else is kept
     * here.
     */
    public RecipeProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    @Override
    protected class_2446 method_62766(class_7225.class_7874 wrapperLookup, class_8790 exporter) {
        // A new generator is created per call, bound to the given lookup and exporter. Every chain
        // below ends by handing its recipe to that exporter (field_53721), so a chain that stops
        // before that final call writes nothing.
        return new class_2446(wrapperLookup, exporter) {
            // Each statement builds and saves one recipe, except the group calls at the top, which
            // save several. All of them share the exporter, so every recipe id produced here must
            // be unique across the whole method.
            @Override
            public void method_10419() {
                // Smelting and blasting recipes

                method_36233(GRACIUM_SMELTABLES, class_7800.field_40642, ModItems.GRACIUM, 0.7f, 200, "gracium");
                // Same list, output and 0.7 experience as the smelting line above, but a cook time
                // of 100 ticks instead of 200, so this route takes half as long. The trailing
                // "gracium" is the group that both lines share.
                method_36234(GRACIUM_SMELTABLES, class_7800.field_40642, ModItems.GRACIUM, 0.7f, 100, "gracium");


                // Block <> Ingot mutual transformations

                method_36325(class_7800.field_40634, ModItems.RAW_GRACIUM, class_7800.field_40634, ModBlocks.RAW_GRACIUM_BLOCK);
                // Each call links an item and its storage block in both directions, so this line
                // and the one above add two recipes each. The raw pair and the refined pair are
                // kept apart, so raw gracium never packs into the refined block.
                method_36325(class_7800.field_40634, ModItems.GRACIUM, class_7800.field_40634, ModBlocks.GRACIUM_BLOCK);


                // Base block recipes

                method_62747(class_7800.field_40635, ModBlocks.GRACIUM_COMPOSITE, 8)
                        .method_10439("sss")
                        .method_10439("sgs")
                        .method_10439("sss")
                        .method_10434('g', ModItems.GRACIUM)
                        .method_10434('s', class_2246.field_10102)
                        .method_10429(method_32807(ModItems.GRACIUM), method_10426(ModItems.GRACIUM))
                        .method_10431(field_53721);

                // Every recipe in this run takes GRACIUM_COMPOSITE as input. The shaped recipe
                // above is where that input comes from: one gracium surrounded by 8 of the 's'
                // item gives 8 composite. Per composite, the smooth family gives 4 full blocks, 8
                // slabs, 4 stairs and 4 walls.
                method_33715(class_7800.field_40635, ModBlocks.GRACIUM_SMOOTH, ModBlocks.GRACIUM_COMPOSITE, 4);
                method_33715(class_7800.field_40635, ModBlocks.GRACIUM_SMOOTH_SLAB, ModBlocks.GRACIUM_COMPOSITE, 8);
                method_33715(class_7800.field_40635, ModBlocks.GRACIUM_SMOOTH_STAIRS, ModBlocks.GRACIUM_COMPOSITE, 4);
                method_33715(class_7800.field_40635, ModBlocks.GRACIUM_SMOOTH_WALL, ModBlocks.GRACIUM_COMPOSITE, 4);

                // The bricks family repeats the smooth counts: 4, 8, 4, 4. Keeping the slab count
                // at double the full-block count holds across every family here.
                method_33715(class_7800.field_40635, ModBlocks.GRACIUM_BRICKS, ModBlocks.GRACIUM_COMPOSITE, 4);
                method_33715(class_7800.field_40635, ModBlocks.GRACIUM_BRICK_SLAB, ModBlocks.GRACIUM_COMPOSITE, 8);
                method_33715(class_7800.field_40635, ModBlocks.GRACIUM_BRICK_STAIRS, ModBlocks.GRACIUM_COMPOSITE, 4);
                method_33715(class_7800.field_40635, ModBlocks.GRACIUM_BRICK_WALL, ModBlocks.GRACIUM_COMPOSITE, 4);

                // Tiles use the same 4, 8, 4, 4 counts as the two families above.
                method_33715(class_7800.field_40635, ModBlocks.GRACIUM_TILES, ModBlocks.GRACIUM_COMPOSITE, 4);
                method_33715(class_7800.field_40635, ModBlocks.GRACIUM_TILE_SLAB, ModBlocks.GRACIUM_COMPOSITE, 8);
                method_33715(class_7800.field_40635, ModBlocks.GRACIUM_TILE_STAIRS, ModBlocks.GRACIUM_COMPOSITE, 4);
                method_33715(class_7800.field_40635, ModBlocks.GRACIUM_TILE_WALL, ModBlocks.GRACIUM_COMPOSITE, 4);

                // The polished family again gives 4, 8, 4, 4. It is followed by four single blocks
                // that each give 4.
                method_33715(class_7800.field_40635, ModBlocks.GRACIUM_POLISHED, ModBlocks.GRACIUM_COMPOSITE, 4);
                method_33715(class_7800.field_40635, ModBlocks.GRACIUM_POLISHED_SLAB, ModBlocks.GRACIUM_COMPOSITE, 8);
                method_33715(class_7800.field_40635, ModBlocks.GRACIUM_POLISHED_STAIRS, ModBlocks.GRACIUM_COMPOSITE, 4);
                method_33715(class_7800.field_40635, ModBlocks.GRACIUM_POLISHED_WALL, ModBlocks.GRACIUM_COMPOSITE, 4);
                // Pillar, chiseled, cut and whiskered have no slab, stair or wall forms here, and
                // each yields 4 per composite.
                method_33715(class_7800.field_40635, ModBlocks.GRACIUM_PILLAR, ModBlocks.GRACIUM_COMPOSITE, 4);
                method_33715(class_7800.field_40635, ModBlocks.GRACIUM_CHISELED, ModBlocks.GRACIUM_COMPOSITE, 4);
                method_33715(class_7800.field_40635, ModBlocks.GRACIUM_CUT, ModBlocks.GRACIUM_COMPOSITE, 4);
                method_33715(class_7800.field_40635, ModBlocks.GRACIUM_WHISKERED, ModBlocks.GRACIUM_COMPOSITE, 4);

                // Doors and trapdoors give 3 per composite, fewer than the 4 of a full block.
                method_33715(class_7800.field_40635, ModBlocks.GRACIUM_DOOR, ModBlocks.GRACIUM_COMPOSITE, 3);
                method_33715(class_7800.field_40635, ModBlocks.GRACIUM_TRAPDOOR, ModBlocks.GRACIUM_COMPOSITE, 3);

                // The fence gives 6 per composite, twice the gate's 3.
                method_33715(class_7800.field_40635, ModBlocks.GRACIUM_FENCE, ModBlocks.GRACIUM_COMPOSITE, 6);
                method_33715(class_7800.field_40635, ModBlocks.GRACIUM_FENCE_GATE, ModBlocks.GRACIUM_COMPOSITE, 3);

                // Lantern and chain follow the same 3-to-6 split as the gate and fence: 3 lanterns
                // or 6 chains per composite. This is the last recipe taking composite as input.
                method_33715(class_7800.field_40635, ModBlocks.GRACIUM_LANTERN, ModBlocks.GRACIUM_COMPOSITE, 3);
                method_33715(class_7800.field_40635, ModBlocks.GRACIUM_CHAIN, ModBlocks.GRACIUM_COMPOSITE, 6);


                // Molten gracium

                method_62750(class_7800.field_40642, ModItems.MOLTEN_GRACIUM, 1)
                        .method_10454(ModItems.GRACIUM)
                        .method_10454(class_1802.field_8187)
                        .method_10442(method_32807(ModItems.GRACIUM), method_10426(ModItems.GRACIUM))
                        .method_10431(field_53721);


                // Tool and armor items

                method_62746(class_7800.field_40639, ModItems.GRACIUM_HELMET)
                        .method_10439("ggg")
                        .method_10439("g g")
                        .method_10434('g', ModItems.GRACIUM)
                        .method_10429(method_32807(ModItems.GRACIUM), method_10426(ModItems.GRACIUM))
                        .method_10431(field_53721);

                // The helmet above uses 5 gracium in two rows; this chestplate leaves only the top
                // centre empty and takes 8. Every armor piece unlocks once gracium is held.
                method_62746(class_7800.field_40639, ModItems.GRACIUM_CHESTPLATE)
                        .method_10439("g g")
                        .method_10439("ggg")
                        .method_10439("ggg")
                        .method_10434('g', ModItems.GRACIUM)
                        .method_10429(method_32807(ModItems.GRACIUM), method_10426(ModItems.GRACIUM))
                        .method_10431(field_53721);

                // Leggings take 7 gracium: a full top row with both sides open below it.
                method_62746(class_7800.field_40639, ModItems.GRACIUM_LEGGINGS)
                        .method_10439("ggg")
                        .method_10439("g g")
                        .method_10439("g g")
                        .method_10434('g', ModItems.GRACIUM)
                        .method_10429(method_32807(ModItems.GRACIUM), method_10426(ModItems.GRACIUM))
                        .method_10431(field_53721);

                // Boots take 4 gracium in two rows of "g g". As with the helmet, the pattern is
                // two rows tall, so it sits in either pair of rows in the 3x3 grid.
                method_62746(class_7800.field_40639, ModItems.GRACIUM_BOOTS)
                        .method_10439("g g")
                        .method_10439("g g")
                        .method_10434('g', ModItems.GRACIUM)
                        .method_10429(method_32807(ModItems.GRACIUM), method_10426(ModItems.GRACIUM))
                        .method_10431(field_53721);

                // Two gracium over one 's' item. Spaces pad every row to width 3. Here 's' is
                // bound to field_8600, as in all the tool recipes that follow, and it is filed
                // under the same category constant as the armor.
                method_62746(class_7800.field_40639, ModItems.GRACIUM_SWORD)
                        .method_10439(" g ")
                        .method_10439(" g ")
                        .method_10439(" s ")
                        .method_10434('g', ModItems.GRACIUM)
                        .method_10434('s', class_1802.field_8600)
                        .method_10429(method_32807(ModItems.GRACIUM), method_10426(ModItems.GRACIUM))
                        .method_10431(field_53721);

                // From here the tools use category field_40638 instead of field_40639. The shovel
                // takes 1 gracium over 2 of the 's' item.
                method_62746(class_7800.field_40638, ModItems.GRACIUM_SHOVEL)
                        .method_10439(" g ")
                        .method_10439(" s ")
                        .method_10439(" s ")
                        .method_10434('g', ModItems.GRACIUM)
                        .method_10434('s', class_1802.field_8600)
                        .method_10429(method_32807(ModItems.GRACIUM), method_10426(ModItems.GRACIUM))
                        .method_10431(field_53721);

                // Pickaxe: a full gracium top row (3) over a 2-long 's' column, so 5 items in all.
                method_62746(class_7800.field_40638, ModItems.GRACIUM_PICKAXE)
                        .method_10439("ggg")
                        .method_10439(" s ")
                        .method_10439(" s ")
                        .method_10434('g', ModItems.GRACIUM)
                        .method_10434('s', class_1802.field_8600)
                        .method_10429(method_32807(ModItems.GRACIUM), method_10426(ModItems.GRACIUM))
                        .method_10431(field_53721);

                // Three gracium in an L shape against the 's' column. Because the output is the
                // same as the next recipe's, this one is saved under the explicit id GRACIUM_AXE1
                // instead of the default.
                method_62746(class_7800.field_40638, ModItems.GRACIUM_AXE)
                        .method_10439("gg ")
                        .method_10439("gs ")
                        .method_10439(" s ")
                        .method_10434('g', ModItems.GRACIUM)
                        .method_10434('s', class_1802.field_8600)
                        .method_10429(method_32807(ModItems.GRACIUM), method_10426(ModItems.GRACIUM))
                        .method_36443(field_53721, GRACIUM_AXE1);

                // The exact mirror of the previous grid, with gracium on the right. It has the
                // same output and counts (3 gracium, 2 's') and is saved as GRACIUM_AXE2.
                method_62746(class_7800.field_40638, ModItems.GRACIUM_AXE)
                        .method_10439(" gg")
                        .method_10439(" sg")
                        .method_10439(" s ")
                        .method_10434('g', ModItems.GRACIUM)
                        .method_10434('s', class_1802.field_8600)
                        .method_10429(method_32807(ModItems.GRACIUM), method_10426(ModItems.GRACIUM))
                        .method_36443(field_53721, GRACIUM_AXE2);

                // Two gracium at top left over a centred 's' column. This is the first of two hoe
                // shapes, saved as GRACIUM_HOE1.
                method_62746(class_7800.field_40638, ModItems.GRACIUM_HOE)
                        .method_10439("gg ")
                        .method_10439(" s ")
                        .method_10439(" s ")
                        .method_10434('g', ModItems.GRACIUM)
                        .method_10434('s', class_1802.field_8600)
                        .method_10429(method_32807(ModItems.GRACIUM), method_10426(ModItems.GRACIUM))
                        .method_36443(field_53721, GRACIUM_HOE1);

                // Mirrored hoe head: the gracium moves to the right while the 's' column stays
                // centred. It is saved as GRACIUM_HOE2 so that it does not clash with the recipe
                // above.
                method_62746(class_7800.field_40638, ModItems.GRACIUM_HOE)
                        .method_10439(" gg")
                        .method_10439(" s ")
                        .method_10439(" s ")
                        .method_10434('g', ModItems.GRACIUM)
                        .method_10434('s', class_1802.field_8600)
                        .method_10429(method_32807(ModItems.GRACIUM), method_10426(ModItems.GRACIUM))
                        .method_36443(field_53721, GRACIUM_HOE2);

                // Hammer: two full gracium rows (6) over one 's' item, so 7 items for one tool.
                method_62746(class_7800.field_40638, ModItems.GRACIUM_HAMMER)
                        .method_10439("ggg")
                        .method_10439("ggg")
                        .method_10439(" s ")
                        .method_10434('g', ModItems.GRACIUM)
                        .method_10434('s', class_1802.field_8600)
                        .method_10429(method_32807(ModItems.GRACIUM), method_10426(ModItems.GRACIUM))
                        .method_10431(field_53721);

                // Excavator: 5 gracium, with the 's' column reaching up into the middle row
                // ("gsg"), so 2 's' in all.
                method_62746(class_7800.field_40638, ModItems.GRACIUM_EXCAVATOR)
                        .method_10439("ggg")
                        .method_10439("gsg")
                        .method_10439(" s ")
                        .method_10434('g', ModItems.GRACIUM)
                        .method_10434('s', class_1802.field_8600)
                        .method_10429(method_32807(ModItems.GRACIUM), method_10426(ModItems.GRACIUM))
                        .method_10431(field_53721);

                // Key letters are local to each chain. Here 's' is bound to field_8276 and fills
                // the left column three times, while 't' takes field_8600, the item that 's' meant
                // in the tool recipes above. The grid also uses 2 gracium.
                method_62746(class_7800.field_40639, ModItems.GRACIUM_BOW)
                        .method_10439("sg ")
                        .method_10439("s t")
                        .method_10439("sg ")
                        .method_10434('g', ModItems.GRACIUM)
                        .method_10434('s', class_1802.field_8276)
                        .method_10434('t', class_1802.field_8600)
                        .method_10429(method_32807(ModItems.GRACIUM), method_10426(ModItems.GRACIUM))
                        .method_10431(field_53721);

                // Four gracium frame the grid, with one each of three block constants: 'r' at top
                // centre, and 'i' and 'o' in the bottom corners. The unlock is still tied to
                // gracium, not to those blocks.
                method_62746(class_7800.field_40638, ModItems.GRACIUM_MAGNET)
                        .method_10439("grg")
                        .method_10439("g g")
                        .method_10439("i o")
                        .method_10434('g', ModItems.GRACIUM)
                        .method_10434('i', class_2246.field_10085)
                        .method_10434('o', class_2246.field_10205)
                        .method_10434('r', class_2246.field_10002)
                        .method_10429(method_32807(ModItems.GRACIUM), method_10426(ModItems.GRACIUM))
                        .method_10431(field_53721);

                // The output here is a block from ModBlocks rather than an item; the builder
                // accepts it as the result. The grid uses 4 'c', 2 gracium, 2 'i' and 1 's', and
                // the recipe is saved under the default id taken from that block.
                method_62746(class_7800.field_40638, ModBlocks.DEMAGNETIZER_BLOCK)
                        .method_10439("cgc")
                        .method_10439("cgc")
                        .method_10439("isi")
                        .method_10434('g', ModItems.GRACIUM)
                        .method_10434('i', class_1802.field_8620)
                        .method_10434('c', class_1802.field_27022)
                        .method_10434('s', class_1802.field_8113)
                        .method_10429(method_32807(ModItems.GRACIUM), method_10426(ModItems.GRACIUM))
                        .method_10431(field_53721);

                // Five 'l' items in an X with 2 gracium on the middle row, so 7 items in the grid.
                method_62746(class_7800.field_40639, ModItems.GRACIUM_HORSE_ARMOR)
                        .method_10439("l l")
                        .method_10439("glg")
                        .method_10439("l l")
                        .method_10434('g', ModItems.GRACIUM)
                        .method_10434('l', class_1802.field_8745)
                        .method_10429(method_32807(ModItems.GRACIUM), method_10426(ModItems.GRACIUM))
                        .method_10431(field_53721);

                // The top row "a  " keeps its two trailing spaces because every row of a shaped
                // pattern must be the same width. The grid holds 3 'a', 2 gracium and 1 'l'.
                method_62746(class_7800.field_40639, ModItems.GRACIUM_WOLF_ARMOR)
                        .method_10439("a  ")
                        .method_10439("glg")
                        .method_10439("a a")
                        .method_10434('g', ModItems.GRACIUM)
                        .method_10434('l', class_1802.field_8745)
                        .method_10434('a', class_1802.field_47830)
                        .method_10429(method_32807(ModItems.GRACIUM), method_10426(ModItems.GRACIUM))
                        .method_10431(field_53721);


                // Paintings

                method_62746(class_7800.field_40635, ModItems.GRACIEE_PAINTING)
                        .method_10439("sss")
                        .method_10439("scs")
                        .method_10439("sss")
                        .method_10434('s', class_1802.field_8600)
                        .method_10434('c', class_1802.field_42687)
                        .method_10429(method_32807(class_1802.field_42687), method_10426(class_1802.field_42687))
                        .method_10431(field_53721);


                // Food

                method_62747(class_7800.field_40640, ModItems.STRAWBERRY_PIE, 4)
                        .method_10439("bbb")
                        .method_10439("sms")
                        .method_10439("www")
                        .method_10434('b', ModItems.STRAWBERRY)
                        .method_10434('s', class_1802.field_8479)
                        .method_10434('m', class_1802.field_8103)
                        .method_10434('w', class_1802.field_8861)
                        .method_10429(method_32807(ModItems.STRAWBERRY), method_10426(ModItems.STRAWBERRY))
                        .method_10431(field_53721);


                // Dyed Gracium Barrels

                barrelRecipe(ModBlocks.GRACIUM_BARREL_WHITE, class_1802.field_8446);
                // Each call passes the barrel block first and its dye second. Every barrel shares
                // one grid and differs only by the dye in the centre, so each dye should appear on
                // just one line; two lines with the same dye would give two recipes with identical
                // grids.
                barrelRecipe(ModBlocks.GRACIUM_BARREL_ORANGE, class_1802.field_8492);
                barrelRecipe(ModBlocks.GRACIUM_BARREL_MAGENTA, class_1802.field_8669);
                barrelRecipe(ModBlocks.GRACIUM_BARREL_LIGHT_BLUE, class_1802.field_8273);
                barrelRecipe(ModBlocks.GRACIUM_BARREL_YELLOW, class_1802.field_8192);
                barrelRecipe(ModBlocks.GRACIUM_BARREL_LIME, class_1802.field_8131);
                barrelRecipe(ModBlocks.GRACIUM_BARREL_PINK, class_1802.field_8330);
                barrelRecipe(ModBlocks.GRACIUM_BARREL_GRAY, class_1802.field_8298);
                barrelRecipe(ModBlocks.GRACIUM_BARREL_LIGHT_GRAY, class_1802.field_8851);
                barrelRecipe(ModBlocks.GRACIUM_BARREL_CYAN, class_1802.field_8632);
                barrelRecipe(ModBlocks.GRACIUM_BARREL_PURPLE, class_1802.field_8296);
                barrelRecipe(ModBlocks.GRACIUM_BARREL_BLUE, class_1802.field_8345);
                barrelRecipe(ModBlocks.GRACIUM_BARREL_BROWN, class_1802.field_8099);
                barrelRecipe(ModBlocks.GRACIUM_BARREL_GREEN, class_1802.field_8408);
                barrelRecipe(ModBlocks.GRACIUM_BARREL_RED, class_1802.field_8264);
                barrelRecipe(ModBlocks.GRACIUM_BARREL_BLACK, class_1802.field_8226);
            }

            // This builds one dyed barrel per call. The grid uses 6 gracium, 2 entries matching
            // the tag on 's' and 1 dye. Because 's' is a tag, any member of it is accepted, not
            // one fixed item.
            private void barrelRecipe(class_2248 block, class_1792 dye) {
                // Count 1 per craft: 6 gracium, 2 tag matches and 1 dye give one barrel. Every
                // colour unlocks on gracium, so all sixteen unlock together. Each recipe is saved
                // under the default id of its own block, which keeps the sixteen calls from
                // colliding.
                method_62747(class_7800.field_40635, block, 1)
                        .method_10439("gsg")
                        .method_10439("gdg")
                        .method_10439("gsg")
                        .method_10434('g', ModItems.GRACIUM)
                        .method_10433('s', class_3489.field_15534)
                        .method_10434('d', dye)
                        .method_10429(method_32807(ModItems.GRACIUM), method_10426(ModItems.GRACIUM))
                        .method_10431(field_53721);
            }
        };
    }

    /**
     * Returns the name the data generator uses for this provider; it labels the provider, not any
     * single recipe.
     */
    @Override
    public String method_10321() {
        return "Recipes";
    }
}
