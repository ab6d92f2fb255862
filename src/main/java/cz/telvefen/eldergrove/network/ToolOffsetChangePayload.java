/*
 * Record carrying two int offsets, offsetX and offsetY, under "eldergrove" and
 * "tool_offset_change", with CODEC tying write to the reading constructor.
 */
package cz.telvefen.eldergrove.network;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record ToolOffsetChangePayload(
        int offsetX,
        int offsetY) implements class_8710 {
    public static final class_8710.class_9154<ToolOffsetChangePayload> ID = new class_8710.class_9154<>(class_2960.method_60655("eldergrove", "tool_offset_change"));

    public static final class_9139<class_2540, ToolOffsetChangePayload> CODEC = class_8710.method_56484(
            (payload, buf) -> payload.write(buf), ToolOffsetChangePayload::new);

    /**
     * Reads offsetX and then offsetY with readInt, the same order write uses; reversing one side
     * would swap the axes.
     */
    private ToolOffsetChangePayload(class_2540 buf) {
        this(buf.readInt(), buf.readInt());
    }

    private void write(class_2540 buf) {
        buf.method_53002(this.offsetX);
        buf.method_53002(this.offsetY);
    }

    public class_8710.class_9154<ToolOffsetChangePayload> method_56479() {
        return ID;
    }
}
