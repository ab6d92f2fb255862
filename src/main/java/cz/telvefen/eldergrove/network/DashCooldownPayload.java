/*
 * Record carrying two ints, cooldown and charge, with an ID built from "eldergrove" and
 * "dash_cooldown" and a CODEC that pairs write with the reading constructor.
 */
package cz.telvefen.eldergrove.network;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record DashCooldownPayload(int cooldown, int charge) implements class_8710 {
    public static final class_8710.class_9154<DashCooldownPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("eldergrove", "dash_cooldown"));

    public static final class_9139<class_2540, DashCooldownPayload> CODEC = class_8710.method_56484(
            (payload, buf) -> payload.write(buf), DashCooldownPayload::new);

    /**
     * Reads cooldown and then charge with readInt, which must match the order write uses, or the
     * two values arrive swapped.
     */
    private DashCooldownPayload(class_2540 buf) {
        this(buf.readInt(), buf.readInt());
    }

    private void write(class_2540 buf) {
        buf.method_53002(this.cooldown);
        buf.method_53002(this.charge);
    }

    /**
     * Returns the shared static ID, so every instance reports the same identifier.
     */
    public class_8710.class_9154<DashCooldownPayload> method_56479() {
        return ID;
    }
}
