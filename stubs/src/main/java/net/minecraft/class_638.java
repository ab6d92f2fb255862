/* Stand-in for the game's class_638 (client world). In the integrated host it is a view of the server world:
   blocks, block entities, entities, biome and time are read from it; block entities that send update packets have a client copy. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.client.particle.v1.FabricSpriteProvider;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;

public class class_638 extends class_1937 {
    private final class_1937 server;
    /** Host: the particles the client's factories made, as the particle manager keeps them. */
    public final List<class_703> madeParticles = new ArrayList<>();

    public class_638(class_1937 server) {
        super(true, server.method_30349());
        this.server = server;
    }

    @Override public class_2680 method_8320(class_2338 pos) { return server.method_8320(pos); }

    /** A block entity with an update packet is read as the client's copy: made from its initial data, then updated by its packets. */
    @Override
    public class_2586 method_8321(class_2338 pos) {
        class_2586 be = server.method_8321(pos), own = blockEntities.get(pos);
        if (be == null || be.method_38235() == null) {
            blockEntities.remove(pos);
            return be;
        }
        if (own == null) {
            own = super.method_8321(pos);
            own.method_11014(be.method_16887(method_30349()), method_30349());
        }
        own.method_31664(be.method_11010());
        return own;
    }

    /** A block entity update packet from the server this world shows. */
    public void receive(class_2622 packet) {
        if (packet.blockEntity.method_10997() == server) method_8321(packet.pos).method_11014(packet.blockEntity.method_16887(method_30349()), method_30349());
    }

    /** Host: the positions of the block entities. */
    public java.util.Set<class_2338> blockEntityPositions() { return server.blockEntities.keySet(); }
    @Override public class_6880<class_1959> method_23753(class_2338 pos) { return server.method_23753(pos); }
    @Override public long method_8532() { return server.method_8532(); }
    @Override public long method_8510() { return server.method_8510(); }
    @Override public boolean method_23886() { return server.method_23886(); }
    @Override public boolean method_8419() { return server.method_8419(); }
    @Override public List<class_1297> allEntities() { return server.allEntities(); }

    /** One client world tick: the client tickers of the block entities. */
    void tick() {
        // Entities are not ticked here, unlike the game's client world.
        for (class_2586 be : new ArrayList<>(server.blockEntities.values())) tickBlockEntity(be);
    }

    /** Recorded, and made by the factory registered for its type, if any. */
    @Override
    @SuppressWarnings("unchecked")
    public void method_8406(class_2394 particle, double x, double y, double z, double vx, double vy, double vz) {
        super.method_8406(particle, x, y, z, vx, vy, vz);
        var factory = (ParticleFactoryRegistry.PendingParticleFactory<class_2394>) ParticleFactoryRegistry.getInstance().factories.get(particle);
        if (factory != null) madeParticles.add(factory.create(new FabricSpriteProvider() {}).method_3090(particle, this, x, y, z, vx, vy, vz));
    }

    /** Host: one display tick of every block within 32 blocks of pos (the game picks random ones). */
    public void displayTicks(class_2338 pos) {
        for (var e : new ArrayList<>(server.blockStates.entrySet()))
            if (e.getKey().method_19771(pos, 32)) e.getValue().method_26204().method_9496(e.getValue(), this, e.getKey(), field_9229);
    }
}
