/* Stand-in for the game's class_746 (client player). In the integrated host it mirrors its server player:
   position, rotation, inventory, hands and item use are read from the server player. */
package net.minecraft;

public class class_746 extends class_742 {
    private final class_310 client;
    private final class_3222 server;
    private final class_4897 biomeSounds;

    public class_746(class_310 client, class_638 world, class_3222 server) {
        super(world, server.method_7334());
        this.client = client;
        this.server = server;
        this.biomeSounds = new class_4897(this, client.method_1483(), new class_4543(world));
        syncFromServer();
    }

    /** Host: the server player this client player shows. */
    public class_3222 serverPlayer() { return server; }

    /** Host: copies position and rotation from the server player. */
    public void syncFromServer() {
        method_5814(server.method_23317(), server.method_23318(), server.method_23321());
        setRotation(server.method_36454(), server.method_36455());
    }

    /** Host: one client tick of the player (its biome sound player). */
    public void clientTick() {
        syncFromServer();
        biomeSounds.method_26271();
    }

    @Override public class_1661 method_31548() { return server.method_31548(); }
    @Override public class_1799 method_6118(class_1304 slot) { return server.method_6118(slot); }
    @Override public void method_5673(class_1304 slot, class_1799 stack) { server.method_5673(slot, stack); }
    @Override public boolean method_6115() { return server.method_6115(); }
    @Override public class_1799 method_6030() { return server.method_6030(); }
    @Override public int method_6048() { return server.method_6048(); }
    @Override public boolean method_5624() { return server.method_5624(); }

    /** Sounds the client player makes play locally. */
    @Override
    public void method_5783(class_3414 sound, float volume, float pitch) {
        client.method_1483().method_4873(new class_1109(sound, volume, pitch, method_23317(), method_23318(), method_23321()));
    }
}
