/* Stand-in for the game's class_3218 (server world): the world plus its server, players, entities by UUID, persistent states, block entity
   updates sent to the client, saved blocks, and a host tick. */
package net.minecraft;

import com.google.gson.JsonParser;
import net.minecraft.server.MinecraftServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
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

    /**
     * Records the particle and returns 1 whatever count is. The game sends it to nearby players
     * and returns how many got it.
     */
    public int method_65096(class_2394 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(particle);
        return 1;
    }

    /** Flag 2 sends the block entity's update packet to the client, which reads it into its copy of the block entity. */
    @Override
    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
        class_310 client = class_310.method_1551();
        class_2586 be = blockEntities.get(pos);
        // Gives the packet straight to the client world, with no network in between.
        if ((flags & 2) != 0 && be != null && client != null && client.field_1687 != null && be.method_38235() instanceof class_2622 packet) client.field_1687.receive(packet);
    }

    /** Host: writes the block states and the block entities' NBT to the file (JSON), as saving the chunks does. */
    public void saveBlocks(Path file) {
        class_2499 blocks = new class_2499();
        blockStates.forEach((pos, state) -> {
            class_2487 entry = new class_2487(), properties = new class_2487();
            entry.method_10569("x", pos.method_10263());
            entry.method_10569("y", pos.method_10264());
            entry.method_10569("z", pos.method_10260());
            entry.method_10582("id", class_7923.field_41175.method_10221(state.method_26204()).toString());
            for (class_2769<?> p : state.method_26204().field_10647.properties()) properties.method_10569(p.name(), p.values().indexOf(state.method_11654(p)));
            entry.method_10566("state", properties);
            class_2586 be = blockEntities.get(pos);
            if (be != null) {
                class_2487 nbt = new class_2487();
                be.method_11007(nbt, method_30349());
                entry.method_10566("nbt", nbt);
            }
            blocks.add(entry);
        });
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, class_26.toJson(blocks).toString());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Host: reads back what saveBlocks wrote, block entities reading their NBT, as loading the chunks does. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void loadBlocks(Path file) {
        if (!Files.exists(file)) return;
        try {
            for (class_2520 element : (class_2499) class_26.fromJson(JsonParser.parseString(Files.readString(file)))) {
                class_2487 entry = (class_2487) element;
                class_2338 pos = new class_2338(entry.method_10550("x"), entry.method_10550("y"), entry.method_10550("z"));
                class_2248 block = class_7923.field_41175.method_63535(class_2960.method_60654(entry.method_10558("id")));
                class_2680 state = block.method_9564();
                for (class_2769 p : block.field_10647.properties()) state = state.method_11657(p, (Comparable) p.values().get(entry.method_10562("state").method_10550(p.name())));
                blockStates.put(pos, state);
                if (entry.method_10545("nbt")) method_8321(pos).method_11014(entry.method_10562("nbt"), method_30349());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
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
