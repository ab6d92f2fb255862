/* Small working replacement of Fabric's ExtendedScreenHandlerType: a screen handler type whose handlers are built with opening data sent by a packet codec. */
package net.fabricmc.fabric.api.screenhandler.v1;

import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_3917;
import net.minecraft.class_7699;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public class ExtendedScreenHandlerType<T extends class_1703, D> extends class_3917<T> {
    private final ExtendedFactory<T, D> factory;
    private final class_9139<? super class_9129, D> packetCodec;

    public ExtendedScreenHandlerType(ExtendedFactory<T, D> factory, class_9139<? super class_9129, D> packetCodec) {
        super((syncId, inventory) -> {
            throw new UnsupportedOperationException("An extended screen handler needs its opening data");
        }, class_7699.method_45397());
        this.factory = factory;
        // Kept but never read; Fabric encodes the opening data with it.
        this.packetCodec = packetCodec;
    }

    /** Host: a handler built with the opening data. */
    public T create(int syncId, class_1661 inventory, D data) {
        return factory.create(syncId, inventory, data);
    }

    @FunctionalInterface
    public interface ExtendedFactory<T extends class_1703, D> {
        T create(int syncId, class_1661 inventory, D data);
    }
}
