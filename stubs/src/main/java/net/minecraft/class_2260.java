/* Stand-in for the game's class_2260 (brewing stand block): its block entity brews; onUse and onStateReplaced are mixin targets. */
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_2260 extends class_2237 {
    public static final MapCodec<class_2260> field_46303 = method_54094(class_2260::new);

    public class_2260(class_4970.class_2251 settings) { super(settings); }

    @Override
    protected MapCodec<? extends class_2237> method_53969() { return field_46303; }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) { return new class_2589(pos, state); }

    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        return world.field_9236 ? null : method_31618(type, class_2589.TYPE, class_2589::method_11025);
    }

    /**
     * Using the block returns success without opening the brewing screen, which the game's block
     * opens on the server.
     */
    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) { return class_1269.field_5812; }

    @Override
    protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        super.method_9536(state, world, pos, newState, moved);
    }
}
