/* Stand-in for the game's class_2248 (block): its state manager, default state and the overridable block hooks. */
package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.List;
import java.util.function.Function;

public class class_2248 extends class_4970 implements class_1935 {
    public static final MapCodec<class_2248> field_46280 = method_54094(class_2248::new);
    protected final class_2689<class_2248, class_2680> field_10647;
    private class_2680 defaultState;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
        method_9515(builder);
        field_10647 = builder.build(values -> new class_2680(this, values));
        defaultState = field_10647.method_11664();
    }

    @Override
    protected MapCodec<? extends class_2248> method_53969() { return field_46280; }

    public static <B extends class_2248> MapCodec<B> method_54094(Function<class_4970.class_2251, B> factory) {
        // This codec encodes nothing and decodes to a new block built from default settings, while
        // the game's codec carries the settings.
        return MapCodec.unit(() -> factory.apply(class_4970.class_2251.method_9637()));
    }

    /** Shape from pixel coordinates (0..16). */
    public static class_265 method_9541(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new class_265(List.of(new class_238(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16)));
    }

    public final class_2680 method_9564() { return defaultState; }
    protected final void method_9590(class_2680 state) { defaultState = state; }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { }

    public class_2680 method_9605(class_1750 ctx) { return method_9564(); }

    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) { }

    public void method_9568(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 options) { }

    /** The item of this block (registered by the block item), or air. */
    @Override
    public class_1792 method_8389() { return class_1792.field_8003.getOrDefault(this, class_1802.field_8162); }

    @Override public String toString() {
        return "Block{" + (settings.key != null ? settings.key.method_29177() : class_7923.field_41175.method_10221(this)) + "}";
    }
}
