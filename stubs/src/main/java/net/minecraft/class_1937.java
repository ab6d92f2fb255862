/* Stand-in for the game's class_1937 (world): block states by position (default air), block entities, entities, time of day, rain; particles and sounds recorded. */
package net.minecraft;

import net.minecraft.server.MinecraftServer;

import java.util.*;
import java.util.function.Predicate;

public abstract class class_1937 implements class_1922 {
    public static final class_5321<class_1937> field_25179 = class_5321.method_29179(class_5321.method_29180(class_2960.method_60656("dimension")), class_2960.method_60656("overworld"));

    public final boolean field_9236;
    public final class_5819 field_9229 = class_5819.method_43047();
    protected final Map<class_2338, class_2680> blockStates = new HashMap<>();
    protected final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    protected final List<class_1297> entities = new ArrayList<>();
    private final class_5455 registryManager;
    /** Host-visible state: time, weather, redstone power, biome, and what was drawn or played. */
    public long time, timeOfDay;
    public boolean raining;
    public final Set<class_2338> powered = new HashSet<>();
    public class_6880<class_1959> biome = class_1959.entry("plains");
    public final List<class_2394> particles = new ArrayList<>();
    public final List<class_3414> sounds = new ArrayList<>();
    public final List<class_5712> gameEvents = new ArrayList<>();

    protected class_1937(boolean isClient, class_5455 registryManager) {
        this.field_9236 = isClient;
        this.registryManager = registryManager;
    }

    public boolean method_8608() { return field_9236; }
    public class_5819 method_8409() { return field_9229; }
    public class_5455 method_30349() { return registryManager; }
    public class_5321<class_1937> method_27983() { return field_25179; }
    public MinecraftServer method_8503() { return null; }

    // ---- blocks
    @Override
    public class_2680 method_8320(class_2338 pos) { return blockStates.getOrDefault(pos, class_2246.field_10124.method_9564()); }

    /** The block entity at pos, made on demand when the block has one (as the game does). */
    @Override
    public class_2586 method_8321(class_2338 pos) {
        class_2586 be = blockEntities.get(pos);
        if (be == null && method_8320(pos).method_26204() instanceof class_2237 provider) {
            be = provider.method_10123(pos, method_8320(pos));
            if (be != null) method_8438(be);
        }
        return be;
    }

    public List<class_2586> allBlockEntities() { return new ArrayList<>(blockEntities.values()); }

    public void method_8438(class_2586 be) {
        be.method_31662(this);
        blockEntities.put(be.method_11016(), be);
    }

    public void method_8544(class_2338 pos) {
        class_2586 be = blockEntities.remove(pos);
        if (be != null) be.method_11012();
    }

    /** Sets a state: the old block's onStateReplaced, then the new block's onBlockAdded, block entity kept in step, neighbours told when flags has 1. */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = method_8320(pos);
        if (old == state) return false;
        if (state.method_26215()) blockStates.remove(pos); else blockStates.put(pos, state);
        if (!field_9236) old.method_26204().method_9536(old, this, pos, state, false);
        else if (!old.method_27852(state.method_26204())) method_8544(pos);
        if (method_8320(pos) != state) return true;
        if (!field_9236) state.method_26204().method_9615(state, this, pos, old, false);
        if (state.method_26204() instanceof class_2237) {
            class_2586 be = blockEntities.get(pos);
            if (be != null) be.method_31664(state); else method_8321(pos);
        }
        if ((flags & 1) != 0) method_8408(pos, state.method_26204());
        return true;
    }

    public boolean method_8650(class_2338 pos, boolean move) { return method_8652(pos, class_2246.field_10124.method_9564(), 3); }

    /** Tells the six neighbours that the block at pos changed. */
    public void method_8408(class_2338 pos, class_2248 source) {
        for (class_2350 d : class_2350.values()) {
            class_2338 n = pos.method_10093(d);
            class_2680 s = method_8320(n);
            if (!s.method_26215()) s.method_26204().method_9612(s, this, n, source, null, false);
        }
    }

    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) { }

    public boolean method_49803(class_2338 pos) { return powered.contains(pos); }

    public class_6880<class_1959> method_23753(class_2338 pos) { return biome; }

    // ---- time and weather
    public long method_8532() { return timeOfDay; }
    public long method_8510() { return time; }
    public boolean method_23886() { long t = timeOfDay % 24000; return t >= 13000 && t < 23000; }
    public boolean method_8419() { return raining; }

    // ---- entities
    public boolean method_8649(class_1297 entity) {
        if (!entities.contains(entity)) entities.add(entity);
        return true;
    }

    public List<class_1297> allEntities() {
        entities.removeIf(class_1297::method_31481);
        return new ArrayList<>(entities);
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> out = new ArrayList<>();
        for (class_1297 e : allEntities())
            if (type.isInstance(e) && e.method_5829().method_994(box) && predicate.test(type.cast(e))) out.add(type.cast(e));
        return out;
    }

    public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) {
        return method_8390(type, box, e -> !(e instanceof class_1657 p) || !p.method_7325());
    }

    /** The status reaches the entity as the client's copy would get it: the integrated host keeps one copy of each entity. */
    public void method_8421(class_1297 entity, byte status) { entity.method_5711(status); }

    // ---- effects, recorded only
    public void method_8406(class_2394 particle, double x, double y, double z, double vx, double vy, double vz) { particles.add(particle); }
    public void method_17452(class_2394 particle, boolean force, double x, double y, double z, double vx, double vy, double vz) { particles.add(particle); }
    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) { sounds.add(sound); }
    public void method_45447(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category) { sounds.add(sound); }
    public void method_43275(class_1297 entity, class_5712 event, class_243 pos) { gameEvents.add(event); }
    public void method_20290(int eventId, class_2338 pos, int data) { }
}
