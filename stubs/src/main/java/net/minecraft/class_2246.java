/* Stand-in for the game's class_2246 (vanilla blocks): the ones the mod names or its jobs place, registered under minecraft ids. */
package net.minecraft;

import java.util.function.Function;

public class class_2246 {
    public static final class_2248 field_10124 = register("air", class_2248::new, settings().method_9634().method_9618());
    /**
     * Sand is a plain block here, while the game's sand falls.
     */
    public static final class_2248 field_10102 = register("sand", class_2248::new, settings().method_9632(0.5F));
    public static final class_2248 field_10085 = register("iron_block", class_2248::new, settings().method_9629(5.0F, 6.0F).method_29292().method_9626(class_2498.field_11533));
    public static final class_2248 field_10205 = register("gold_block", class_2248::new, settings().method_9629(3.0F, 6.0F).method_29292().method_9626(class_2498.field_11533));
    public static final class_2248 field_10002 = register("redstone_block", class_2248::new, settings().method_9629(5.0F, 6.0F).method_29292().method_9626(class_2498.field_11533));
    public static final class_2248 field_33510 = register("raw_gold_block", class_2248::new, settings().method_9629(5.0F, 6.0F).method_29292());
    public static final class_2248 field_29029 = register("deepslate_gold_ore", class_2248::new, settings().method_9629(4.5F, 3.0F).method_29292());
    public static final class_2248 field_16541 = register("lantern", class_3749::new, settings().method_9632(3.5F).method_29292().method_22488().method_9631(s -> 15));
    public static final class_2248 field_23985 = register("chain", class_5172::new, settings().method_9629(5.0F, 6.0F).method_29292().method_22488());
    public static final class_2248 field_10223 = register("jukebox", Jukebox::new, settings().method_9629(2.0F, 6.0F));
    public static final class_2248 field_10535 = register("anvil", class_2199::new, settings().method_9629(5.0F, 1200.0F).method_29292());
    public static final class_2248 field_10105 = register("chipped_anvil", class_2199::new, settings().method_9629(5.0F, 1200.0F).method_29292());
    public static final class_2248 field_10414 = register("damaged_anvil", class_2199::new, settings().method_9629(5.0F, 1200.0F).method_29292());
    public static final class_2248 field_10333 = register("brewing_stand", class_2260::new, settings().method_9632(0.5F));
    /**
     * Farmland is a plain block here, without the game's moisture and trampling behaviour.
     */
    public static final class_2248 field_10362 = register("farmland", class_2248::new, settings().method_9632(0.6F));
    public static final class_2248 field_17563 = register("composter", class_3962::new, settings().method_9632(0.6F));

    static { register("pale_hanging_moss", class_10321::new, settings().method_9634()); }

    /** Jukebox: its block entity (class_2619) tells whether a song plays. */
    static class Jukebox extends class_2237 {
        /**
         * The type lists no valid blocks here (Set.of()), whereas the game's jukebox type names
         * the jukebox block.
         */
        static final class_2591<class_2619> TYPE = class_2378.method_10230(class_7923.field_41181, class_2960.method_60656("jukebox"),
                new class_2591<>((pos, state) -> new class_2619(Jukebox.TYPE, pos, state), java.util.Set.of()));

        Jukebox(class_4970.class_2251 settings) { super(settings); }

        @Override protected com.mojang.serialization.MapCodec<? extends class_2237> method_53969() { return method_54094(Jukebox::new); }
        @Override public class_2586 method_10123(class_2338 pos, class_2680 state) { return new class_2619(TYPE, pos, state); }
    }

    private static class_4970.class_2251 settings() { return class_4970.class_2251.method_9637(); }

    private static class_2248 register(String id, Function<class_4970.class_2251, class_2248> factory, class_4970.class_2251 settings) {
        class_5321<class_2248> key = class_5321.method_29179(class_7924.field_41254, class_2960.method_60656(id));
        return class_2378.method_39197(class_7923.field_41175, key, factory.apply(settings.method_63500(key)));
    }
}
