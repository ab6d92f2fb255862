/* Stand-in for the mod loader's mixin bootstrap: a Java agent that applies the mixin configs named in fabric.mod.json with sponge-mixin's own transformer. */
package net.fabricmc.loader;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public final class MixinAgent {
    private MixinAgent() {
    }

    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        MixinBootstrap.init();
        for (String config : ModMetadata.get().mixins()) {
            Mixins.addConfiguration(config);
        }
        // The phases must reach DEFAULT before the first target class loads.
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        // Fabric Loader applies mixins inside its own class loader; here a JVM agent transformer
        // rewrites each class as it is defined, and a failed transform only prints the error and
        // leaves the class unchanged.
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (name == null || loader == null || !MixinService.isTransformable(name)) {
                    return null;
                }
                String className = name.replace('/', '.');
                try {
                    byte[] out = MixinService.transformer().transformClassBytes(className, className, bytes);
                    return out == bytes ? null : out;
                } catch (Throwable t) {
                    System.err.println("[mixin] failed to transform " + className + ": " + t);
                    t.printStackTrace();
                    return null;
                }
            }
        });
    }
}
