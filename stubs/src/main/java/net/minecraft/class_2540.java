/* Stand-in for the game's class_2540 (packet byte buf) over a growable byte array: ints, varints, strings, booleans, nullable values. */
package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.function.BiConsumer;
import java.util.function.Function;

public class class_2540 {
    private byte[] data = new byte[64];
    private int writerIndex;
    private int readerIndex;

    public class_2540() {}

    private void ensure(int n) {
        if (writerIndex + n > data.length) data = Arrays.copyOf(data, Math.max(data.length * 2, writerIndex + n));
    }

    private byte next() {
        if (readerIndex >= writerIndex) throw new IndexOutOfBoundsException("readerIndex " + readerIndex + " exceeds writerIndex " + writerIndex);
        return data[readerIndex++];
    }

    private class_2540 writeByte(int b) { ensure(1); data[writerIndex++] = (byte) b; return this; }

    public class_2540 method_53002(int v) {
        ensure(4);
        for (int s = 24; s >= 0; s -= 8) data[writerIndex++] = (byte) (v >> s);
        return this;
    }
    public int readInt() { int v = 0; for (int i = 0; i < 4; i++) v = v << 8 | (next() & 0xFF); return v; }

    public class_2540 method_52964(boolean v) { return writeByte(v ? 1 : 0); }
    public boolean readBoolean() { return next() != 0; }

    public class_2540 method_10804(int v) {
        while ((v & ~0x7F) != 0) { writeByte(v & 0x7F | 0x80); v >>>= 7; }
        return writeByte(v);
    }
    public int method_10816() {
        int v = 0, shift = 0;
        byte b;
        do {
            b = next();
            v |= (b & 0x7F) << shift;
            shift += 7;
            if (shift > 35) throw new RuntimeException("VarInt too big");
        } while ((b & 0x80) != 0);
        return v;
    }

    /**
     * Writes any length, where the game's buffer throws past 32767 characters; reading has no such
     * limit here either.
     */
    public class_2540 method_10814(String s) {
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        method_10804(b.length);
        ensure(b.length);
        System.arraycopy(b, 0, data, writerIndex, b.length);
        writerIndex += b.length;
        return this;
    }
    public String method_19772() {
        int n = method_10816();
        if (n < 0 || readerIndex + n > writerIndex) throw new IndexOutOfBoundsException("String length " + n + " exceeds readable bytes");
        String s = new String(data, readerIndex, n, StandardCharsets.UTF_8);
        readerIndex += n;
        return s;
    }

    /** Writes a presence flag, then the value if present. */
    public <T> void method_43826(T value, BiConsumer<? super class_2540, T> writer) {
        method_52964(value != null);
        if (value != null) writer.accept(this, value);
    }
    public <T> T method_43827(Function<? super class_2540, T> reader) {
        return readBoolean() ? reader.apply(this) : null;
    }
}
