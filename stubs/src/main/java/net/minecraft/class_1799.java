/* Stand-in for the game's class_1799 (item stack): item, count, damage and data components kept in a map. */
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class class_1799 {
    /** EMPTY */
    public static final class_1799 field_8037 = new class_1799((class_1935) null, 0);

    private final class_1792 item;
    private int count;
    /**
     * Damage is kept in a field here rather than as a component, so component lookups and the
     * written components never hold it, unlike Minecraft, where damage is a component.
     */
    private int damage;
    private final Map<class_9331<?>, Object> components;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
        this.components = this.item == null ? new LinkedHashMap<>() : new LinkedHashMap<>(this.item.components);
    }

    /** getItem (air when empty) */
    public class_1792 method_7909() {
        return method_7960() ? class_1802.field_8162 : item;
    }

    /** isEmpty */
    public boolean method_7960() {
        return item == null || item == class_1802.field_8162 || count <= 0;
    }

    /** isOf */
    public boolean method_31574(class_1792 other) {
        return method_7909() == other;
    }

    /** isIn (item tag) */
    public boolean method_31573(class_6862<class_1792> tag) {
        return !method_7960() && item.method_40131().method_40220(tag);
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public void method_7933(int amount) {
        method_7939(count + amount);
    }

    public void method_7934(int amount) {
        method_7933(-amount);
    }

    /** getMaxCount */
    public int method_7914() {
        return method_7909().maxCount;
    }

    /** split: takes up to amount off this stack into a new one. */
    public class_1799 method_7971(int amount) {
        int n = Math.min(amount, method_7947());
        class_1799 part = method_46651(n);
        method_7934(n);
        return part;
    }

    /** copy */
    public class_1799 method_7972() {
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        copy.components.clear();
        copy.components.putAll(components);
        return copy;
    }

    /** copyWithCount */
    public class_1799 method_46651(int count) {
        if (method_7960()) return field_8037;
        class_1799 copy = method_7972();
        copy.method_7939(count);
        return copy;
    }

    /** isDamageable */
    public boolean method_7963() {
        return method_7936() > 0;
    }

    public int method_7919() {
        return damage;
    }

    public void method_7974(int damage) {
        this.damage = Math.max(0, Math.min(damage, method_7936()));
    }

    public int method_7936() {
        return method_7909().maxDamage;
    }

    /** damage: wears the stack; it breaks (count - 1) at max damage. Creative players take no wear. */
    public void method_7970(int amount, class_1309 entity, class_1304 slot) {
        // This stub applies no Unbreaking reduction, no unbreakable-component check and no break
        // callback, all of which Minecraft's stack damage has; it also resets damage to 0 after a
        // break, which Minecraft does not.
        if (!method_7963() || amount <= 0) return;
        if (entity instanceof class_1657 player && player.method_56992()) return;
        int newDamage = damage + amount;
        method_7974(newDamage);
        if (newDamage >= method_7936()) {
            method_7934(1);
            damage = 0;
        }
    }

    /** get */
    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<? extends T> type) {
        return (T) components.get(type);
    }

    /** getOrDefault */
    public <T> T method_57825(class_9331<? extends T> type, T fallback) {
        T value = method_57824(type);
        return value != null ? value : fallback;
    }

    /** set: returns the previous value; null removes. */
    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<T> type, T value) {
        return (T) (value == null ? components.remove(type) : components.put(type, value));
    }

    /** applyComponentsFrom */
    public void method_57365(class_9323 changes) {
        components.putAll(changes.values);
    }

    /** toNbt: id, count, damage and the string/int/boolean components (empty compound for the empty stack). */
    public class_2520 method_57375(class_7225.class_7874 registries) {
        class_2487 nbt = new class_2487();
        // An empty stack gives an empty compound here, whereas Minecraft's toNbt throws for an
        // empty stack.
        if (method_7960()) return nbt;
        nbt.method_10582("id", class_7923.field_41178.method_10221(item).toString());
        nbt.method_10569("count", count);
        if (damage > 0) nbt.method_10569("damage", damage);
        class_2487 comps = new class_2487();
        // Only string, integer and boolean values are written; others are dropped, unlike
        // Minecraft's codec, which encodes every component.
        components.forEach((type, value) -> {
            String id = String.valueOf(class_7923.field_49658.method_10221(type));
            if (value instanceof String v) comps.method_10582(id, v);
            else if (value instanceof Integer v) comps.method_10569(id, v);
            else if (value instanceof Boolean v) comps.method_10556(id, v);
        });
        nbt.method_10566("components", comps);
        return nbt;
    }

    /** fromNbtOrEmpty */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static class_1799 method_57359(class_7225.class_7874 registries, class_2487 nbt) {
        if (!nbt.method_10545("id")) return field_8037;
        class_1792 item = class_7923.field_41178.method_63535(class_2960.method_60654(nbt.method_10558("id")));
        if (item == null) return field_8037;
        class_1799 stack = new class_1799(item, nbt.method_10550("count"));
        stack.damage = nbt.method_10550("damage");
        class_2487 comps = nbt.method_10562("components");
        // Unknown ids and components whose codec is not string, int or bool are skipped, so such
        // data is lost, unlike Minecraft's codec.
        for (String id : comps.method_10541()) {
            class_9331 type = class_7923.field_49658.method_63535(class_2960.method_60654(id));
            if (type == null) continue;
            Codec<?> codec = type.codec();
            if (codec == Codec.STRING) stack.components.put(type, comps.method_10558(id));
            else if (codec == Codec.INT) stack.components.put(type, comps.method_10550(id));
            else if (codec == Codec.BOOL) stack.components.put(type, comps.method_10577(id));
        }
        return stack;
    }

    /** areItemsAndComponentsEqual */
    public static boolean method_31577(class_1799 a, class_1799 b) {
        if (a.method_7960() || b.method_7960()) return a.method_7960() && b.method_7960();
        return a.item == b.item && a.damage == b.damage && Objects.equals(a.components, b.components);
    }

    @Override
    public String toString() {
        return method_7947() + " " + method_7909();
    }
}
