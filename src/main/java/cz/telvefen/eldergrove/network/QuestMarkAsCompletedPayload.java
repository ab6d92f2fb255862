/*
 * Record carrying one questId string under "eldergrove" and "quest_mark_as_completed", encoded and
 * decoded through CODEC.
 */
package cz.telvefen.eldergrove.network;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record QuestMarkAsCompletedPayload(String questId) implements class_8710 {
    public static final class_8710.class_9154<QuestMarkAsCompletedPayload> ID = new class_8710.class_9154<>(
            class_2960.method_60655("eldergrove", "quest_mark_as_completed")
    );

    public static final class_9139<class_2540, QuestMarkAsCompletedPayload> CODEC = class_8710.method_56484(
            (payload, buf) -> payload.write(buf), QuestMarkAsCompletedPayload::new);

    /**
     * Reads the single string with method_19772, the counterpart of the method_10814 call in
     * write, which emits nothing else.
     */
    private QuestMarkAsCompletedPayload(class_2540 buf) {
        this(buf.method_19772());
    }

    private void write(class_2540 buf) {
        buf.method_10814(questId());
    }

    @Override
    public class_8710.class_9154<QuestMarkAsCompletedPayload> method_56479() {
        return ID;
    }
}
