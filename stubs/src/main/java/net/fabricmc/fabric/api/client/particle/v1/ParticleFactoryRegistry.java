/* Small working replacement of Fabric's ParticleFactoryRegistry: keeps the particle factory constructors by type. */
package net.fabricmc.fabric.api.client.particle.v1;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.class_2394;
import net.minecraft.class_707;

public final class ParticleFactoryRegistry {
    private static final ParticleFactoryRegistry INSTANCE = new ParticleFactoryRegistry();
    /** Host: registered factory constructors by particle type. */
    public final Map<Object, PendingParticleFactory<?>> factories = new LinkedHashMap<>();

    private ParticleFactoryRegistry() {
    }

    public static ParticleFactoryRegistry getInstance() {
        return INSTANCE;
    }

    public <T extends class_2394> void register(T type, PendingParticleFactory<T> constructor) {
        factories.put(type, constructor);
    }

    @FunctionalInterface
    public interface PendingParticleFactory<T> {
        class_707<T> create(FabricSpriteProvider spriteProvider);
    }
}
