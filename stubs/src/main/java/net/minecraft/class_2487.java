/* Stand-in for the game's class_2487 (NBT compound): named elements in insertion order. */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class class_2487 implements class_2520 {
    /** Host: the entries (also used by the JSON save format). */
    public final Map<String, class_2520> entries = new LinkedHashMap<>();

    public class_2520 method_10566(String key, class_2520 value) { return entries.put(key, value); }
    public void method_10567(String key, byte value) { entries.put(key, new Num(1, value)); }
    public void method_10569(String key, int value) { entries.put(key, new Num(3, value)); }
    public void method_10556(String key, boolean value) { method_10567(key, (byte) (value ? 1 : 0)); }
    public void method_10582(String key, String value) { entries.put(key, class_2519.method_23256(value)); }
    public void method_25927(String key, UUID uuid) {
        long m = uuid.getMostSignificantBits(), l = uuid.getLeastSignificantBits();
        entries.put(key, new class_2495(new int[]{(int) (m >> 32), (int) m, (int) (l >> 32), (int) l}));
    }

    public boolean method_33133() { return entries.isEmpty(); }
    public boolean method_10545(String key) { return entries.containsKey(key); }
    public Set<String> method_10541() { return entries.keySet(); }

    public byte method_10571(String key) { return entries.get(key) instanceof Num n ? (byte) n.value() : 0; }
    public boolean method_10577(String key) { return method_10571(key) != 0; }
    public int method_10550(String key) { return entries.get(key) instanceof Num n ? (int) n.value() : 0; }
    public String method_10558(String key) { return entries.get(key) instanceof class_2519 s ? s.value() : ""; }
    public class_2487 method_10562(String key) { return entries.get(key) instanceof class_2487 c ? c : new class_2487(); }
    public class_2499 method_10554(String key, int type) {
        if (entries.get(key) instanceof class_2499 l && (l.isEmpty() || l.get(0).method_10711() == type)) return l;
        return new class_2499();
    }
    public UUID method_25926(String key) {
        if (!(entries.get(key) instanceof class_2495 a) || a.method_10588().length != 4) throw new IllegalArgumentException("No UUID at " + key);
        int[] i = a.method_10588();
        return new UUID((long) i[0] << 32 | (i[1] & 0xFFFFFFFFL), (long) i[2] << 32 | (i[3] & 0xFFFFFFFFL));
    }

    /**
     * Replaces every key outright, while the game's compound merges a nested compound into an
     * existing compound under the same key.
     */
    public class_2487 method_10543(class_2487 other) {
        other.entries.forEach((k, v) -> entries.put(k, v.method_10707()));
        return this;
    }

    @Override public byte method_10711() { return 10; }
    @Override public class_2487 method_10707() { return new class_2487().method_10543(this); }
    @Override public boolean equals(Object o) { return o instanceof class_2487 c && c.entries.equals(entries); }
    @Override public int hashCode() { return entries.hashCode(); }
    /**
     * Prints the map's own text, not the game's SNBT form.
     */
    @Override public String toString() { return entries.toString(); }

    /** Host: a numeric tag (byte 1, int 3); the game has one class per kind. */
    public record Num(int type, long value) implements class_2520 {
        @Override public byte method_10711() { return (byte) type; }
        @Override public class_2520 method_10707() { return this; }
        @Override public String toString() { return String.valueOf(value); }
    }
}
