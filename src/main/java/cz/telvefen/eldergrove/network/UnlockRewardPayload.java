/*
 * Record carrying one rewardId string, identified by "eldergrove" and "unlock_reward", and moved
 * through CODEC.
 */
package cz.telvefen.eldergrove.network;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record UnlockRewardPayload(String rewardId) implements class_8710 {
    public static final class_8710.class_9154<UnlockRewardPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("eldergrove", "unlock_reward"));

    public static final class_9139<class_2540, UnlockRewardPayload> CODEC = class_8710.method_56484(
            (payload, buf) -> payload.write(buf), UnlockRewardPayload::new);

    /**
     * Reads the one string that write emits with method_10814, so both sides stay a single field.
     */
    private UnlockRewardPayload(class_2540 buf) {
        this(buf.method_19772());
    }

    private void write(class_2540 buf) {
        buf.method_10814(rewardId());
    }

    @Override
    public class_8710.class_9154<UnlockRewardPayload> method_56479() {
        return ID;
    }
}
