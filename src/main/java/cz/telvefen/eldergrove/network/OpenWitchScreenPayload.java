/*
 * Record without fields, identified by "eldergrove" and "open_witch_screen". Its CODEC carries one
 * value that holds no data.
 */
package cz.telvefen.eldergrove.network;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record OpenWitchScreenPayload() implements class_8710 {
    public static final class_8710.class_9154<OpenWitchScreenPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("eldergrove", "open_witch_screen"));

    public static final class_9139<class_2540, OpenWitchScreenPayload> CODEC = class_8710.method_56484(
            (payload, buf) -> payload.write(buf), OpenWitchScreenPayload::new);

    /**
     * Reads and discards the one value from write; removing either side alone would put the stream
     * out of step.
     */
    private OpenWitchScreenPayload(class_2540 buf) {
        this();
        buf.readBoolean();
    }

    private void write(class_2540 buf) {
        buf.method_52964(true);
    }

    public class_8710.class_9154<OpenWitchScreenPayload> method_56479() {
        return ID;
    }
}
