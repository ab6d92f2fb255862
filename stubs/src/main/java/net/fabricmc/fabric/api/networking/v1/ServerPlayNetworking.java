/* Small working replacement of Fabric's ServerPlayNetworking: server-side receivers by payload id; send encodes with the S2C codec and the in-process client (if it plays this player) decodes and runs its receiver. */
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1657;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
    private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> HANDLERS = new HashMap<>();

    private ServerPlayNetworking() {
    }

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
        return HANDLERS.putIfAbsent(type, handler) == null;
    }

    public static void send(class_3222 player, class_8710 payload) {
        class_8710 decoded = PayloadTypeRegistry.transfer(PayloadTypeRegistry.playS2C(), payload, new class_9129(player.field_13995.method_30611()));
        class_310 client = class_310.method_1551();
        // Any other player's payload is dropped, where Fabric sends it over that player's
        // connection.
        if (client != null && client.field_1724 != null && client.field_1724.serverPlayer() == player) {
            ClientPlayNetworking.receive(client, decoded);
        }
    }

    /** Host side of ClientPlayNetworking.send: runs the server receiver for a payload from the player's client. */
    @SuppressWarnings("unchecked")
    public static <T extends class_8710> void receive(class_3222 player, T payload) {
        PlayPayloadHandler<T> handler = (PlayPayloadHandler<T>) HANDLERS.get(payload.method_56479());
        if (handler == null) return;
        handler.receive(payload, new Context() {
            public MinecraftServer server() { return player.field_13995; }
            public class_1657 player() { return player; }
        });
    }

    @FunctionalInterface
    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public interface Context {
        MinecraftServer server();

        /** The sending player (a class_3222; typed as its super class so the mod's instanceof checks compile on Java 17). */
        class_1657 player();
    }
}
