/* Stand-in for the game's class_9135 (packet codecs). */
package net.minecraft;

import com.mojang.serialization.Codec;

public class class_9135 {
    /** codec: a packet codec for a value of a primitive codec (string, int or boolean), written with a type tag. */
    public static <T> class_9139<class_2540, T> method_56896(Codec<T> codec) {
        return new class_9139<>() {
            @SuppressWarnings("unchecked")
            @Override
            public T decode(class_2540 buf) {
                int tag = buf.readInt();
                if (tag == 0) return (T) buf.method_19772();
                int v = buf.readInt();
                return (T) (tag == 1 ? (Object) v : (Object) (v != 0));
            }

            @Override
            public void encode(class_2540 buf, T value) {
                // Only strings, ints and booleans; Minecraft encodes any codec value as NBT.
                if (value instanceof String s) {
                    buf.method_53002(0);
                    buf.method_10814(s);
                } else if (value instanceof Integer i) {
                    buf.method_53002(1);
                    buf.method_53002(i);
                } else if (value instanceof Boolean b) {
                    buf.method_53002(2);
                    buf.method_53002(b ? 1 : 0);
                } else {
                    throw new IllegalArgumentException("Unsupported packet value " + value);
                }
            }
        };
    }
}
