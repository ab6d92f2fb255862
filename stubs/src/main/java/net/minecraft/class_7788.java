/* Stand-in for the game's class_7788 (block loot table generator): keeps one table builder per block loot key. */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;

public abstract class class_7788 {
    protected final class_7225.class_7874 field_51845;
    private final Map<class_5321<class_52>, class_52.class_53> lootTables = new LinkedHashMap<>();

    protected class_7788(class_7225.class_7874 registries) {
        this.field_51845 = registries;
    }

    public abstract void method_10379();

    /** Runs method_10379 and hands every kept table to the exporter. */
    public void method_10400(BiConsumer<class_5321<class_52>, class_52.class_53> exporter) {
        method_10379();
        // No check for missing or extra block tables, unlike Minecraft, which throws on either.
        lootTables.forEach(exporter);
    }

    private static class_5321<class_52> key(class_2248 block) {
        class_2960 id = class_7923.field_41175.method_10221(block);
        return class_5321.method_29179(class_7924.field_50079, class_2960.method_60655(id.method_12836(), "blocks/" + id.method_12832()));
    }

    public void method_45988(class_2248 block, class_52.class_53 table) {
        lootTables.put(key(block), table);
    }

    public void method_45994(class_2248 block, Function<class_2248, class_52.class_53> tableFunction) {
        method_45988(block, tableFunction.apply(block));
    }

    public void method_46025(class_2248 block) {
        method_45988(block, drops(block));
    }

    private class_52.class_53 drops(class_1935 drop) {
        return class_52.method_324().method_336(class_55.method_347().method_352(class_44.method_32448(1))
                .method_351(class_77.method_411(drop)).method_356(SURVIVES_EXPLOSION));
    }

    private static final class_5341.class_210 SURVIVES_EXPLOSION = () -> new SurvivesExplosion();

    /** The survives-explosion condition and the explosion-decay function, kept by kind. */
    public record SurvivesExplosion() implements class_5341 {}

    public record ExplosionDecay() implements class_117 {}

    /** Adds explosion decay to a loot entry or table builder and returns it. */
    public <T> T method_45977(class_1935 drop, T builder) {
        // Table builders pass unchanged; Minecraft gives them decay too.
        if (builder instanceof class_85.class_86<?> entry) entry.method_438(ExplosionDecay::new);
        return builder;
    }

    /** Silk touch drops the block itself, otherwise the given entry. */
    public class_52.class_53 method_45989(class_2248 block, class_79.class_80<?> loot) {
        return class_52.method_324().method_336(class_55.method_347().method_352(class_44.method_32448(1))
                .method_351(class_77.method_411(block).method_421(() -> new SilkTouch()).method_417(loot)));
    }

    public record SilkTouch() implements class_5341 {}

    /** Slab drops: the slab, two of it when the broken slab is double. */
    public class_52.class_53 method_45980(class_2248 slab) {
        return class_52.method_324().method_336(class_55.method_347().method_352(class_44.method_32448(1))
                .method_351(method_45977(slab, class_77.method_411(slab).method_438(() -> new DoubleSlabCount(2)))));
    }

    /** The set-count function that applies when the slab state's type is double. */
    public record DoubleSlabCount(int count) implements class_117 {}

    public class_52.class_53 method_46022(class_2248 door) {
        return drops(door);
    }

    public class_52.class_53 method_45996(class_2248 container) {
        return drops(container);
    }
}
