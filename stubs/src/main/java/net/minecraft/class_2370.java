/* Stand-in for the game's class_2370 (simple registry): the one registry implementation; keeps entries in order and binds tags. */
package net.minecraft;

import java.util.*;
import java.util.stream.Stream;

public class class_2370<T> implements class_2378<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, class_6880.class_6883<T>> byId = new LinkedHashMap<>();
    private final Map<T, class_6880.class_6883<T>> byValue = new IdentityHashMap<>();
    private final Map<class_6862<T>, List<class_6880<T>>> tags = new LinkedHashMap<>();

    public class_2370(class_5321<? extends class_2378<T>> key) {
        this.key = key;
    }

    /**
     * Registration is never refused by freezing here, while the game's registry throws once
     * frozen.
     */
    @Override
    public synchronized class_6880.class_6883<T> register(class_5321<T> entryKey, T value) {
        class_2960 id = entryKey.method_29177();
        if (byId.containsKey(id)) throw new IllegalStateException("Duplicate registration of " + id + " in " + key.method_29177());
        if (byValue.containsKey(value)) throw new IllegalStateException("Value registered twice in " + key.method_29177() + ": " + id);
        class_6880.class_6883<T> entry = new class_6880.class_6883<>(entryKey, value);
        byId.put(id, entry);
        byValue.put(value, entry);
        return entry;
    }

    /** Host: sets a tag's contents (replacing earlier contents), as tag loading does. */
    public synchronized void bindTag(class_6862<T> tag, Collection<? extends class_6880<T>> entries) {
        List<class_6880<T>> old = tags.put(tag, List.copyOf(entries));
        if (old != null) for (class_6880<T> e : old) if (e instanceof class_6880.class_6883<T> r) r.tags.remove(tag);
        for (class_6880<T> e : entries) if (e instanceof class_6880.class_6883<T> r) r.tags.add(tag);
    }

    @Override
    public class_5321<? extends class_2378<T>> method_46765() {
        return key;
    }

    @Override
    public class_2960 method_10221(T value) {
        class_6880.class_6883<T> e = byValue.get(value);
        return e == null ? null : e.method_40230().get().method_29177();
    }

    @Override
    public Optional<class_5321<T>> method_29113(T value) {
        class_6880.class_6883<T> e = byValue.get(value);
        return e == null ? Optional.empty() : e.method_40230();
    }

    @Override
    public T method_63535(class_2960 id) {
        class_6880.class_6883<T> e = byId.get(id);
        return e == null ? null : e.comp_349();
    }

    @Override
    public Optional<class_6880.class_6883<T>> method_10223(class_2960 id) {
        return Optional.ofNullable(byId.get(id));
    }

    /**
     * This matches on the value id only, so a key of another registry with the same id also finds
     * an entry here, while the game's lookup needs the whole key.
     */
    @Override
    public Optional<class_6880.class_6883<T>> method_46746(class_5321<T> entryKey) {
        return Optional.ofNullable(byId.get(entryKey.method_29177()));
    }

    @Override
    public class_6880<T> method_47983(T value) {
        class_6880.class_6883<T> e = byValue.get(value);
        if (e == null) throw new IllegalStateException("Trying to access unbound value " + value + " in " + key.method_29177());
        return e;
    }

    @Override
    public boolean method_10250(class_2960 id) {
        return byId.containsKey(id);
    }

    @Override
    public synchronized Iterable<class_6880<T>> method_40286(class_6862<T> tag) {
        return tags.getOrDefault(tag, List.of());
    }

    @Override
    public class_6885.class_6888<T> method_46735(class_6862<T> tag) {
        return new class_6885.class_6888<>(this, tag);
    }

    @Override
    public Optional<class_6880.class_6883<T>> method_60385() {
        return byId.values().stream().findFirst();
    }

    @Override
    public Stream<class_6880.class_6883<T>> method_42017() {
        return new ArrayList<>(byId.values()).stream();
    }

    @Override
    public Iterator<T> iterator() {
        return byId.values().stream().map(class_6880.class_6883::comp_349).toList().iterator();
    }

    @Override
    public String toString() {
        return "Registry[" + key.method_29177() + "]";
    }
}
