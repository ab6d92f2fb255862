/* Stand-in for the game's class_9424 (tool component): mining rules per block list. */
package net.minecraft;

import java.util.List;
import java.util.Optional;

public record class_9424(List<class_9424.class_9425> rules, float defaultMiningSpeed, int damagePerBlock) {
    /** Whether the tool is correct for drops of this state (first matching rule decides). */
    boolean isCorrectForDrops(class_2680 state) {
        class_6880<class_2248> entry = class_7923.field_41175.method_47983(state.method_26204());
        for (class_9425 rule : rules) {
            if (rule.correctForDrops().isPresent() && rule.blocks().method_40241(entry)) return rule.correctForDrops().get();
        }
        return false;
    }

    /** Rule. */
    public record class_9425(class_6885<class_2248> blocks, Optional<Float> speed, Optional<Boolean> correctForDrops) {
        /** Blocks this tool never drops (ofNeverDropping). */
        public static class_9425 method_58427(class_6885<class_2248> blocks) {
            return new class_9425(blocks, Optional.empty(), Optional.of(false));
        }

        /** Blocks this tool mines at the speed and drops (ofAlwaysDropping). */
        public static class_9425 method_58431(class_6885<class_2248> blocks, float speed) {
            return new class_9425(blocks, Optional.of(speed), Optional.of(true));
        }
    }
}
