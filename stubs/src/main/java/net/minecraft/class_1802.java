/* Stand-in for the game's class_1802 (vanilla items): real registered items for each field the mod reads. */
package net.minecraft;

import java.util.function.Function;

/**
 * Registers only the items listed here, while the game's class registers every vanilla item.
 */
public class class_1802 {
    public static final class_1792 field_8162 = register("air", class_1792::new, new class_1792.class_1793());
    public static final class_1792 field_8600 = register("stick", class_1792::new, new class_1792.class_1793());
    public static final class_1792 field_8276 = register("string", class_1792::new, new class_1792.class_1793());
    public static final class_1792 field_8529 = register("book", class_1792::new, new class_1792.class_1793());
    /**
     * A plain item with no stack limit, rarity or stored enchantments set here; in the game the
     * enchanted book stacks to 1.
     */
    public static final class_1792 field_8598 = register("enchanted_book", class_1792::new, new class_1792.class_1793());
    public static final class_1792 field_17531 = register("sugar_cane", class_1792::new, new class_1792.class_1793());
    public static final class_1792 field_8477 = register("diamond", class_1792::new, new class_1792.class_1793());
    /**
     * A potion item with no stack limit here; the game registers its own splash potion item, which
     * does not stack.
     */
    public static final class_1792 field_8436 = register("splash_potion", class_1812::new, new class_1792.class_1793());
    public static final class_1792 field_8574 = register("potion", class_1812::new, new class_1792.class_1793().method_7889(1));
    /**
     * Stack limit 1 here, where the game's written book stacks to 16.
     */
    public static final class_1792 field_8360 = register("written_book", class_1843::new, new class_1792.class_1793().method_7889(1));
    public static final class_1792 field_8187 = register("lava_bucket", class_1792::new, new class_1792.class_1793().method_7889(1));
    public static final class_1792 field_8620 = register("iron_ingot", class_1792::new, new class_1792.class_1793());
    public static final class_1792 field_27022 = register("copper_ingot", class_1792::new, new class_1792.class_1793());
    public static final class_1792 field_8113 = register("redstone_torch", class_1792::new, new class_1792.class_1793());
    public static final class_1792 field_8745 = register("leather", class_1792::new, new class_1792.class_1793());
    public static final class_1792 field_47830 = register("armadillo_scute", class_1792::new, new class_1792.class_1793());
    public static final class_1792 field_42687 = register("pink_petals", class_1792::new, new class_1792.class_1793());
    public static final class_1792 field_8479 = register("sugar", class_1792::new, new class_1792.class_1793());
    public static final class_1792 field_8103 = register("milk_bucket", class_1792::new, new class_1792.class_1793().method_7889(1));
    public static final class_1792 field_8861 = register("wheat", class_1792::new, new class_1792.class_1793());
    /**
     * A plain item here with no armor or durability; in the game the turtle helmet is worn as a
     * helmet.
     */
    public static final class_1792 field_8833 = register("turtle_helmet", class_1792::new, new class_1792.class_1793().method_7889(1));
    public static final class_1792 field_21086 = register("honey_block", class_1792::new, new class_1792.class_1793());
    /**
     * No stack limit is set here, while the game's honey bottle stacks to 16.
     */
    public static final class_1792 field_20417 = register("honey_bottle", class_1792::new, new class_1792.class_1793());
    public static final class_1792 field_8046 = register("beef", class_1792::new, new class_1792.class_1793());
    public static final class_1792 field_8389 = register("porkchop", class_1792::new, new class_1792.class_1793());
    public static final class_1792 field_8748 = register("mutton", class_1792::new, new class_1792.class_1793());
    public static final class_1792 field_8726 = register("chicken", class_1792::new, new class_1792.class_1793());
    public static final class_1792 field_8504 = register("rabbit", class_1792::new, new class_1792.class_1793());
    public static final class_1792 field_8423 = register("cookie", class_1792::new, new class_1792.class_1793());
    public static final class_1792 field_8071 = register("pumpkin_pie", class_1792::new, new class_1792.class_1793());
    public static final class_1792 field_8470 = register("rotten_flesh", class_1792::new, new class_1792.class_1793());
    public static final class_1792 field_17500 = register("poppy", class_1792::new, new class_1792.class_1793());
    public static final class_1792 field_17514 = register("dandelion", class_1792::new, new class_1792.class_1793());
    public static final class_1792 field_8446 = register("white_dye", class_1792::new, new class_1792.class_1793());
    public static final class_1792 field_8492 = register("orange_dye", class_1792::new, new class_1792.class_1793());
    public static final class_1792 field_8669 = register("magenta_dye", class_1792::new, new class_1792.class_1793());
    public static final class_1792 field_8273 = register("light_blue_dye", class_1792::new, new class_1792.class_1793());
    public static final class_1792 field_8192 = register("yellow_dye", class_1792::new, new class_1792.class_1793());
    public static final class_1792 field_8131 = register("lime_dye", class_1792::new, new class_1792.class_1793());
    public static final class_1792 field_8330 = register("pink_dye", class_1792::new, new class_1792.class_1793());
    public static final class_1792 field_8298 = register("gray_dye", class_1792::new, new class_1792.class_1793());
    public static final class_1792 field_8851 = register("light_gray_dye", class_1792::new, new class_1792.class_1793());
    public static final class_1792 field_8632 = register("cyan_dye", class_1792::new, new class_1792.class_1793());
    public static final class_1792 field_8296 = register("purple_dye", class_1792::new, new class_1792.class_1793());
    public static final class_1792 field_8345 = register("blue_dye", class_1792::new, new class_1792.class_1793());
    public static final class_1792 field_8099 = register("brown_dye", class_1792::new, new class_1792.class_1793());
    public static final class_1792 field_8408 = register("green_dye", class_1792::new, new class_1792.class_1793());
    public static final class_1792 field_8264 = register("red_dye", class_1792::new, new class_1792.class_1793());
    public static final class_1792 field_8226 = register("black_dye", class_1792::new, new class_1792.class_1793());

    static {
        // Block items of the vanilla blocks the mod's recipes name.
        block("sand", class_2246.field_10102);
        block("iron_block", class_2246.field_10085);
        block("gold_block", class_2246.field_10205);
        block("redstone_block", class_2246.field_10002);
    }

    private static void block(String id, class_2248 block) {
        class_1747 item = (class_1747) register(id, settings -> new class_1747(block, settings), new class_1792.class_1793().method_63685());
        item.method_7713(class_1792.field_8003, item);
    }

    private static class_1792 register(String id, Function<class_1792.class_1793, class_1792> factory, class_1792.class_1793 settings) {
        class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, class_2960.method_60656(id));
        return class_2378.method_39197(class_7923.field_41178, key, factory.apply(settings.method_63686(key)));
    }
}
