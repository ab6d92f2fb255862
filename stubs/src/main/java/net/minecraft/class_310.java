/* Stand-in for the game's class_310 (the client): player, world, screen, text renderer, sound manager; plus the
   host's client methods (join, tick, press/release a key, click a screen button, render a frame). */
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import org.joml.Vector4f;

public class class_310 {
    private static class_310 instance;

    public class_437 field_1755; // current screen
    public class_746 field_1724; // player
    public class_1297 field_1719; // camera entity
    public class_638 field_1687; // world
    public class_239 field_1765; // crosshair target
    public final class_327 field_1772 = new class_327();
    public final class_757 field_1773 = new class_757();
    private final class_1041 window = new class_1041();
    private final class_1144 soundManager = new class_1144();
    private final class_918 itemRenderer = new class_918();
    private final Map<class_1299<?>, class_897<?, ?>> entityRenderers = new HashMap<>();
    private final Map<class_2591<?>, class_827<?>> blockEntityRenderers = new HashMap<>();

    /** Host: what the last rendered frame recorded. */
    public class_332 lastHud;
    public class_4597.Recorder lastWorld;
    public class_9958 lastFog;
    public float lastFov;

    public class_310() {
        instance = this;
        loadLanguage();
    }

    /** Loads every assets/<namespace>/lang/en_us.json on the class path into the text translation table. */
    private static void loadLanguage() {
        try {
            Enumeration<URL> roots = class_310.class.getClassLoader().getResources("assets");
            while (roots.hasMoreElements()) {
                URL root = roots.nextElement();
                List<String> names = new ArrayList<>();
                if (root.getProtocol().equals("file")) {
                    File[] dirs = new File(root.toURI()).listFiles(File::isDirectory);
                    if (dirs != null) for (File d : dirs) names.add(d.getName());
                } else if (root.openConnection() instanceof JarURLConnection jar) {
                    jar.getJarFile().stream().map(e -> e.getName().split("/"))
                            .filter(p -> p.length == 4 && p[0].equals("assets") && p[2].equals("lang") && p[3].equals("en_us.json"))
                            .forEach(p -> names.add(p[1]));
                }
                for (String ns : names) {
                    String base = root.toString();
                    URL lang = new URL((base.endsWith("/") ? base : base + "/") + ns + "/lang/en_us.json");
                    try (InputStream in = lang.openStream()) {
                        JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                        json.entrySet().forEach(e -> class_5250.TRANSLATIONS.put(e.getKey(), e.getValue().getAsString()));
                    } catch (IOException ignored) {
                        // this namespace has no English language file
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Cannot load language files", e);
        }
    }

    public static class_310 method_1551() { return instance; }

    public class_1041 method_22683() { return window; }
    public class_1144 method_1483() { return soundManager; }

    /** Sets the screen (null closes it); the new screen is initialised at the window's size. */
    public void method_1507(class_437 screen) {
        class_437 old = field_1755;
        field_1755 = screen;
        if (old != null && old != screen) old.removed();
        if (screen != null) screen.method_25423(this, window.method_4486(), window.method_4502());
    }

    /** Runs the task on the client thread: the host has one thread, so it runs now. */
    public void execute(Runnable task) { task.run(); }

    // ---- host ----

    /** Host: the client joins the integrated server as that server player. */
    public class_746 join(class_3222 serverPlayer) {
        field_1687 = new class_638(serverPlayer.method_37908());
        field_1724 = new class_746(this, field_1687, serverPlayer);
        field_1719 = field_1724;
        return field_1724;
    }

    /** Host: one client tick: the player, the blocks' display ticks, an opened screen handler, the world, then END_CLIENT_TICK. */
    public void tick() {
        if (field_1724 != null) {
            field_1724.clientTick();
            field_1765 = field_1724.method_5745(4.5, 1.0F, false); // crosshair target
            field_1687.displayTicks(field_1724.method_24515());
            class_1703 handler = field_1724.serverPlayer().field_7512;
            boolean shown = field_1755 instanceof class_465<?> hs && hs.method_17577() == handler;
            if (handler != null && !shown) {
                class_437 screen = class_3929.create(handler.method_17358(), handler, field_1724.method_31548(), class_2561.method_43470(""));
                if (screen != null) method_1507(screen);
            }
        }
        if (field_1687 != null) field_1687.tick();
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    /** Host: a key goes down: the open screen gets it, otherwise the key bindings do. */
    public void pressKey(int key) {
        class_3675.PRESSED.add(key);
        if (field_1755 != null) field_1755.method_25404(key, 0, 0);
        else class_304.setKey(key, true);
    }

    /** Host: a key goes up. */
    public void releaseKey(int key) {
        class_3675.PRESSED.remove(key);
        class_304.setKey(key, false);
    }

    /** Host: uses the item in that hand as the client does: the client-side use, then the server-side use. */
    public class_1269 useItem(class_1268 hand) {
        class_1792 item = field_1724.method_5998(hand).method_7909();
        item.method_7836(field_1687, field_1724, hand);
        class_3222 server = field_1724.serverPlayer();
        return server.method_5998(hand).method_7909().method_7836(server.method_37908(), server, hand);
    }

    /** Host: clicks the open screen's visible, active button with that label; false if there is none. */
    public boolean clickButton(String label) { return field_1755 != null && field_1755.clickWidget(label); }

    /** Host: the labels of the open screen's visible widgets. */
    public List<String> buttons() {
        return field_1755 == null ? List.of() : field_1755.children().stream().filter(w -> w.field_22764).map(w -> w.method_25369().getString()).toList();
    }

    /** Host: renders one frame: fog and field of view, the entities, block entities and particles, the world-render and HUD callbacks, then the screen. */
    public class_332 render(float tickDelta) {
        class_332 context = new class_332();
        class_4597.Recorder world = new class_4597.Recorder();
        class_4587 matrices = new class_4587();
        if (field_1724 != null) {
            field_1724.syncFromServer();
            class_4184 camera = field_1773.method_19418();
            camera.update(field_1719);
            lastFog = class_758.method_3211(camera, class_758.class_4596.field_20946, new Vector4f(0.75F, 0.85F, 1.0F, 1.0F), 192.0F, false, tickDelta);
            // Fixed at 70, the game's default; the game reads the field of view option.
            lastFov = 70.0F * field_1724.method_3118(true, 1.0F);
            renderWorld(world, matrices, tickDelta);
            WorldRenderEvents.AFTER_ENTITIES.invoker().afterEntities(new WorldRenderContext() {
                @Override public class_4587 matrixStack() { return matrices; }
                @Override public class_4597 consumers() { return world; }
            });
            HudRenderCallback.EVENT.invoker().onHudRender(context, class_9779.ZERO);
        }
        if (field_1755 != null) field_1755.method_25394(context, -1, -1, tickDelta);
        lastHud = context;
        lastWorld = world;
        return context;
    }

    /** Each entity and block entity drawn by its registered renderer (made on first use), then the live particles. */
    @SuppressWarnings("unchecked")
    private void renderWorld(class_4597.Recorder world, class_4587 matrices, float tickDelta) {
        for (class_1297 entity : field_1687.allEntities()) {
            class_5617<?> factory = class_5617.FACTORIES.get(entity.type);
            if (factory != null) drawEntity(entityRenderers.computeIfAbsent(entity.type, t -> factory.method_32166(new class_5617.class_5618(new class_5599()))), entity, world, matrices, tickDelta);
        }
        for (class_2338 pos : List.copyOf(field_1687.blockEntityPositions())) {
            class_2586 be = field_1687.method_8321(pos);
            class_5614<?> factory = class_5616.FACTORIES.get(be.method_11017());
            // Always full brightness; the game uses the block's light level.
            if (factory != null) ((class_827<class_2586>) blockEntityRenderers.computeIfAbsent(be.method_11017(), t -> factory.method_32142(new class_5614.class_5615(itemRenderer))))
                    .method_3569(be, tickDelta, matrices, world, 0xF000F0, 0);
        }
        field_1687.madeParticles.stream().filter(p -> !p.field_3843).forEach(world::record);
    }

    @SuppressWarnings("unchecked")
    private static <T extends class_1297, S extends class_10017> void drawEntity(class_897<T, S> renderer, class_1297 entity, class_4597.Recorder world, class_4587 matrices, float tickDelta) {
        S state = renderer.method_55269();
        renderer.method_62355((T) entity, state, tickDelta);
        // Full brightness here too; the game uses the entity's light level.
        renderer.render(state, matrices, world, 0xF000F0);
    }
}
