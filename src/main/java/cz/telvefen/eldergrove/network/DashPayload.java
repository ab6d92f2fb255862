/*
 * Record with no fields, identified by "eldergrove" and "dash", whose CODEC still moves one value
 * per message.
 */
package cz.telvefen.eldergrove.network;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record DashPayload() implements class_8710 {
    public static final class_8710.class_9154<DashPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("eldergrove", "dash"));

    public static final class_9139<class_2540, DashPayload> CODEC = class_8710.method_56484(
            (payload, buf) -> payload.write(buf), DashPayload::new);

    /**
     * The value read here is thrown away; it only consumes what write put into the buffer, so the
     * two sides must stay paired.
     */
    private DashPayload(class_2540 buf) {
        this();
        buf.readBoolean();
    }

    private void write(class_2540 buf) {
        buf.method_52964(true);
    }

    public class_8710.class_9154<DashPayload> method_56479() {
        return ID;
    }
}
