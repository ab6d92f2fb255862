/* Stand-in for the game's class_9331 (data component type): a registered key for a stack value, with its codecs. */
package net.minecraft;

import com.mojang.serialization.Codec;

public final class class_9331<T> {
    private final Codec<T> codec;
    private final class_9139<? super class_9129, T> packetCodec;

    private class_9331(Codec<T> codec, class_9139<? super class_9129, T> packetCodec) {
        this.codec = codec;
        this.packetCodec = packetCodec;
    }

    /** builder */
    public static <T> class_9332<T> method_57873() {
        return new class_9332<>();
    }

    /** Host: the persistent codec (null when the type is not saved). */
    public Codec<T> codec() {
        return codec;
    }

    @Override
    public String toString() {
        class_2960 id = class_7923.field_49658.method_10221(this);
        return id == null ? "component" : id.toString();
    }

    /** Builder. */
    public static class class_9332<T> {
        private Codec<T> codec;
        private class_9139<? super class_9129, T> packetCodec;

        /** codec */
        public class_9332<T> method_57881(Codec<T> codec) {
            this.codec = codec;
            return this;
        }

        /** packetCodec */
        public class_9332<T> method_57882(class_9139<? super class_9129, T> packetCodec) {
            this.packetCodec = packetCodec;
            return this;
        }

        /** cache encoding (no effect here) */
        public class_9332<T> method_59871() {
            return this;
        }

        /** build */
        public class_9331<T> method_57880() {
            // Both codecs may stay null here; the game's builder throws when neither is set.
            return new class_9331<>(codec, packetCodec);
        }
    }
}
