/* Stand-in for the game's class_4925 (variants block state supplier): a block and its variant maps (none: one plain variant). */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_4925 {
    public final class_2248 block;
    public final List<class_4935> baseVariants = new ArrayList<>();
    public final List<class_4926<?>> maps = new ArrayList<>();

    private class_4925(class_2248 block) {
        this.block = block;
    }

    public static class_4925 method_25769(class_2248 block) {
        return new class_4925(block);
    }

    static class_4925 single(class_2248 block, class_4935 variant) {
        class_4925 s = new class_4925(block);
        s.baseVariants.add(variant);
        return s;
    }

    public class_4925 method_25775(class_4926<?> map) {
        // Maps are added without checks here; the game rejects a property that is foreign to the
        // block or already coordinated.
        maps.add(map);
        return this;
    }
}
