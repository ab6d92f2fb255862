/* Small working replacement of Fabric's EntityRendererRegistry: puts the factory into the stand-in's renderer table (class_5617.FACTORIES). */
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_5617;

public final class EntityRendererRegistry {
    private EntityRendererRegistry() {
    }

    public static <E extends class_1297> void register(class_1299<? extends E> entityType, class_5617<E> factory) {
        class_5617.FACTORIES.put(entityType, factory);
    }
}
