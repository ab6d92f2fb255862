/* Small working replacement of Fabric's ClientPlayNetworking: client-side receivers by payload id; send encodes with the C2S codec and the server decodes and runs its receiver for the client's player. */
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_746;
import net.minecraft.class_8710;
import net.minecraft.class_9129;

public final class ClientPlayNetworking {
    private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> HANDLERS = new HashMap<>();

    private ClientPlayNetworking() {
    }

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
        return HANDLERS.putIfAbsent(type, handler) == null;
    }

    public static void send(class_8710 payload) {
        class_310 client = class_310.method_1551();
        if (client == null || client.field_1724 == null) throw new IllegalStateException("Cannot send packets when not in game!");
        class_3222 player = client.field_1724.serverPlayer();
        class_8710 decoded = PayloadTypeRegistry.transfer(PayloadTypeRegistry.playC2S(), payload, new class_9129(player.field_13995.method_30611()));
        ServerPlayNetworking.receive(player, decoded);
    }

    /** Host side of ServerPlayNetworking.send: runs the client receiver for a payload from the server. */
    @SuppressWarnings("unchecked")
    public static <T extends class_8710> void receive(class_310 client, T payload) {
        PlayPayloadHandler<T> handler = (PlayPayloadHandler<T>) HANDLERS.get(payload.method_56479());
        if (handler == null) return;
        handler.receive(payload, new Context() {
            public class_310 client() { return client; }
            public class_746 player() { return client.field_1724; }
        });
    }

    @FunctionalInterface
    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public interface Context {
        class_310 client();

        class_746 player();
    }
}
