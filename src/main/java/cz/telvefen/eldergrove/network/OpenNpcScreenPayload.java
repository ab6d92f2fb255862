/*
 * Record carrying three strings, activeQuest, nextQuest and tip, under "eldergrove" and
 * "open_npc_screen", with CODEC wiring write to the reading constructor.
 */
package cz.telvefen.eldergrove.network;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record OpenNpcScreenPayload(
    String activeQuest,
    String nextQuest,
    String tip
) implements class_8710 {
    public static final class_8710.class_9154<OpenNpcScreenPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("eldergrove", "open_npc_screen"));

    public static final class_9139<class_2540, OpenNpcScreenPayload> CODEC = class_8710.method_56484(
            (payload, buf) -> payload.write(buf),
            OpenNpcScreenPayload::new
    );

    /**
     * Field order must match write. activeQuest and nextQuest are read through method_43827
     * wrapped around method_19772, while tip uses plain method_19772. This mirrors the
     * method_43826 calls in write, so changing how either field is wrapped means changing both
     * sides.
     */
    private OpenNpcScreenPayload(class_2540 buf) {
        this(
                buf.method_43827(class_2540::method_19772),
                buf.method_43827(class_2540::method_19772),
                buf.method_19772()
        );
    }

    private void write(class_2540 buf) {
        buf.method_43826(this.activeQuest(), class_2540::method_10814);
        buf.method_43826(this.nextQuest(), class_2540::method_10814);
        buf.method_10814(this.tip());
    }

    public class_8710.class_9154<OpenNpcScreenPayload> method_56479() {
        return ID;
    }
}
