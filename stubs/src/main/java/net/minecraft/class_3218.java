/* Stand-in for the game's class_3218 (server world): the world plus its server, players, entities by UUID, persistent states, and a host tick. */
package net.minecraft;

import net.minecraft.server.MinecraftServer;

import java.util.*;

public class class_3218 extends class_1937 implements class_5425 {
    private final MinecraftServer server;
    private final class_26 persistentStateManager;
    private final class_1928 gameRules = new class_1928();
    private final List<Object[]> scheduledTicks = new ArrayList<>();

    /** Host: made by MinecraftServer.start with its persistent state manager. */
    public class_3218(MinecraftServer server, class_26 persistentStateManager) {
        super(false, server.method_30611());
        this.server = server;
        this.persistentStateManager = persistentStateManager;
    }

    @Override public MinecraftServer method_8503() { return server; }
    @Override public class_3218 method_8410() { return this; }
    public class_26 method_17983() { return persistentStateManager; }
    public class_1928 method_64395() { return gameRules; }
    public class_269 method_14170() { return server.method_3845(); }

    public List<class_3222> method_18456() {
        List<class_3222> out = new ArrayList<>();
        for (class_1297 e : allEntities()) if (e instanceof class_3222 p) out.add(p);
        return out;
    }

    public class_1297 method_14190(UUID uuid) {
        for (class_1297 e : allEntities()) if (e.method_5667().equals(uuid)) return e;
        return null;
    }

    public int method_65096(class_2394 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(particle);
        return 1;
    }

    /** Host: runs the block's scheduled tick after delay world ticks. */
    public void scheduleBlockTick(class_2338 pos, class_2248 block, int delay) {
        scheduledTicks.add(new Object[]{pos, block, time + delay});
    }

    /** Host: one random tick of the block at pos. */
    public void randomTick(class_2338 pos) {
        class_2680 s = method_8320(pos);
        s.method_26204().method_9514(s, this, pos, field_9229);
    }

    /** Host: one world tick: time, scheduled and random block ticks, block entity tickers, entities. */
    public void tick() {
        time++;
        timeOfDay++;
        List<Object[]> due = new ArrayList<>();
        scheduledTicks.removeIf(t -> (long) t[2] <= time && due.add(t));
        for (Object[] t : due) {
            class_2338 pos = (class_2338) t[0];
            class_2680 s = method_8320(pos);
            if (s.method_26204() == t[1]) s.method_26204().method_9588(s, this, pos, field_9229);
        }
        for (Map.Entry<class_2338, class_2680> e : new ArrayList<>(blockStates.entrySet()))
            if (e.getValue().method_26204().settings().randomTicks && field_9229.method_43048(4096) < 3) randomTick(e.getKey());
        for (class_2586 be : new ArrayList<>(blockEntities.values())) tickBlockEntity(be);
        for (class_1297 e : allEntities()) if (!e.method_31481()) e.method_5773();
    }
}
