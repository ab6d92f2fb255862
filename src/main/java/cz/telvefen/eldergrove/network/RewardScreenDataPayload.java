/*
 * Record carrying a set of unlocked reward strings and an integer point count under "eldergrove"
 * and "reward_screen_data", with the set serialized by PacketUtils.
 */
package cz.telvefen.eldergrove.network;

import cz.telvefen.eldergrove.utils.PacketUtils;

import java.util.Set;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record RewardScreenDataPayload(
        Set<String> unlockedRewards,
        Integer points
) implements class_8710 {
    public static final class_8710.class_9154<RewardScreenDataPayload> ID = new class_8710.class_9154<>(
            class_2960.method_60655("eldergrove", "reward_screen_data")
    );

    public static final class_9139<class_2540, RewardScreenDataPayload> CODEC = class_8710.method_56484(
            (payload, buf) -> payload.write(buf), RewardScreenDataPayload::new);

    /**
     * Reads the set first and the int second, matching write. PacketUtils.readSet and writeSet
     * must agree on how the set is laid out, or points would be read from the wrong place.
     */
    private RewardScreenDataPayload(class_2540 buf) {
        this(PacketUtils.readSet(buf), buf.readInt());
    }

    private void write(class_2540 buf) {
        PacketUtils.writeSet(buf, this.unlockedRewards);
        buf.method_53002(this.points);
    }

    public class_8710.class_9154<RewardScreenDataPayload> method_56479() {
        return ID;
    }
}
