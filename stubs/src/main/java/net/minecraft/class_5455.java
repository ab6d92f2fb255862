/* Stand-in for the game's class_5455 (dynamic registry manager): every registry by key; the static ones from class_7923, others made empty on first use. */
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Stream;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.net.JarURLConnection;
import java.net.URL;

public class class_5455 implements class_7225.class_7874 {
    private final Map<class_5321<?>, class_2378<?>> registries = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
        class_2378<?> fixed = class_7923.ALL.get(key);
        if (fixed != null) return (class_2378<E>) fixed;
        // An unknown key gets a new empty registry here; the game throws for a missing registry.
        return (class_2378<E>) registries.computeIfAbsent(key, k -> {
            class_2370<E> registry = new class_2370<>((class_5321<class_2378<E>>) k);
            if (k == class_7924.field_41265) addVanillaEnchantments((class_2370<class_1887>) (class_2370<?>) registry);
            return registry;
        });
    }

    /** The vanilla enchantments the mod looks up (from the game's own data pack in the real game). */
    private static void addVanillaEnchantments(class_2370<class_1887> registry) {
        List<class_5321<class_1887>> keys = List.of(class_1893.field_9103, class_1893.field_9130, class_1893.field_9101,
                class_1893.field_9119, class_1893.field_9113, class_1893.field_9109);
        int[] maxLevels = {5, 3, 1, 3, 1, 1};
        for (int i = 0; i < keys.size(); i++) {
            class_5321<class_1887> key = keys.get(i);
            class_1887 value = class_1887.method_60030(class_1887.method_58442(class_7923.field_41178.method_46735(class_3489.field_48310), 5, maxLevels[i],
                    class_1887.method_58441(1, 10), class_1887.method_58441(16, 10), 1, class_9274.field_49217)).method_60060(key.method_29177());
            registry.register(key, value);
        }
    }

    @Override
    public <T> Optional<class_7225.class_7226<T>> method_46759(class_5321<? extends class_2378<? extends T>> key) {
        // Always present here; the game gives an empty Optional for an unknown registry.
        return Optional.of(this.<T>method_30530(key));
    }

    /**
     * Host: loads every tag file data/NS/tags/REGISTRY/PATH.json found on the class path (folders and jars)
     * into its registry, resolving "#tag" references; unknown ids are skipped.
     */
    public void loadTags() {
        Map<String, Map<class_2960, List<JsonObject>>> files = new TreeMap<>(); // registry path -> tag id -> files
        forEachDataFile((name, in) -> collect(files, name, in));
        files.forEach((registryPath, tags) -> bind(method_30530(class_5321.method_29180(class_2960.method_60654(registryPath))), tags));
    }

    /**
     * Host: builds the loot tables: the vanilla chest tables the mod modifies (one empty pool each here) and every
     * data/NS/loot_table/PATH.json on the class path (kept as an empty builder until loot JSON is read),
     * firing Fabric's LootTableEvents.MODIFY on each builder, then registers them in the loot table registry.
     */
    public void loadLootTables() {
        Map<class_5321<class_52>, net.fabricmc.fabric.api.loot.v3.LootTableSource> keys = new LinkedHashMap<>();
        for (class_5321<class_52> key : List.of(class_39.field_49845, class_39.field_50196, class_39.field_50197))
            keys.put(key, net.fabricmc.fabric.api.loot.v3.LootTableSource.VANILLA);
        forEachDataFile((name, in) -> {
            in.close();
            String[] parts = name.split("/", 4);
            if (parts.length == 4 && parts[2].equals("loot_table") && name.endsWith(".json")) {
                class_2960 id = class_2960.method_60655(parts[1], parts[3].substring(0, parts[3].length() - 5));
                keys.putIfAbsent(class_5321.method_29179(class_7924.field_50079, id), parts[1].equals("minecraft")
                        ? net.fabricmc.fabric.api.loot.v3.LootTableSource.VANILLA : net.fabricmc.fabric.api.loot.v3.LootTableSource.MOD);
            }
        });
        class_2378<class_52> registry = method_30530(class_7924.field_50079);
        keys.forEach((key, source) -> {
            if (registry.method_46746(key).isPresent()) return;
            class_52.class_53 builder = class_52.method_324();
            // the vanilla chest tables have pools in the game; one empty pool stands for them here
            if (key.method_29177().method_12836().equals("minecraft")) builder.method_336(class_55.method_347());
            try {
                net.fabricmc.fabric.api.loot.v3.LootTableEvents.MODIFY.invoker().modifyLootTable(key, builder, source, this);
            } catch (RuntimeException ex) { // e.g. a listener looking up an entry missing from a dynamic registry
                System.err.println("Loot table " + key.method_29177() + " could not be modified: " + ex);
            }
            registry.register(key, builder.method_338());
        });
    }

    interface DataFileVisitor {
        void visit(String name, InputStream in) throws IOException;
    }

    /** Visits every file under data/ of each class path folder or jar (ClassLoader resources), by its path ("data/ns/..."). */
    static void forEachDataFile(DataFileVisitor visitor) {
        try {
            for (URL url : Collections.list(class_5455.class.getClassLoader().getResources("data"))) {
                if (url.getProtocol().equals("jar")) {
                    JarURLConnection c = (JarURLConnection) url.openConnection();
                    c.setUseCaches(false);
                    try (JarFile jar = c.getJarFile()) {
                        for (JarEntry e : Collections.list(jar.entries()))
                            if (!e.isDirectory() && e.getName().startsWith("data/")) visitor.visit(e.getName(), jar.getInputStream(e));
                    }
                } else try (Stream<Path> walk = Files.walk(Paths.get(url.toURI()))) {
                    Path root = Paths.get(url.toURI()).getParent();
                    for (Path p : (Iterable<Path>) walk::iterator)
                        if (Files.isRegularFile(p)) visitor.visit(root.relativize(p).toString().replace('\\', '/'), Files.newInputStream(p));
                }
            }
        } catch (IOException | java.net.URISyntaxException ex) {
            throw new IllegalStateException(ex);
        }
    }

    /** Host: registers the dynamic entries the running mod looks up, from data/NS/enchantment|painting_variant/PATH.json on the class path. */
    public void loadDynamic() {
        forEachDataFile((name, in) -> {
            try (in) {
                String[] p = name.split("/", 4);
                if (p.length < 4 || !name.endsWith(".json") || !p[2].equals("enchantment") && !p[2].equals("painting_variant")) return;
                class_2960 id = class_2960.method_60655(p[1], p[3].substring(0, p[3].length() - 5));
                JsonElement json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                if (p[2].equals("enchantment")) method_30530(class_7924.field_41265).register(class_5321.method_29179(class_7924.field_41265, id), class_1887.fromJson(json.getAsJsonObject()));
                else method_30530(class_7924.field_41209).register(class_5321.method_29179(class_7924.field_41209, id), class_1535.fromJson(json));
            }
        });
    }

    private static void collect(Map<String, Map<class_2960, List<JsonObject>>> files, String name, InputStream in) throws IOException {
        try (in) {
            String[] parts = name.split("/", 5); // data, ns, tags, first registry part, rest
            if (parts.length < 5 || !parts[2].equals("tags") || !name.endsWith(".json")) return;
            String rest = parts[3] + "/" + parts[4];
            // registry paths are one segment except the worldgen ones ("worldgen/biome")
            int cut = parts[3].equals("worldgen") ? rest.indexOf('/', rest.indexOf('/') + 1) : rest.indexOf('/');
            String registry = rest.substring(0, cut);
            class_2960 tag = class_2960.method_60655(parts[1], rest.substring(cut + 1, rest.length() - 5));
            JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            files.computeIfAbsent(registry, k -> new TreeMap<>()).computeIfAbsent(tag, k -> new ArrayList<>()).add(json);
        }
    }

    private static <T> void bind(class_2378<T> registry, Map<class_2960, List<JsonObject>> tags) {
        Map<class_2960, List<class_6880<T>>> resolved = new HashMap<>();
        for (class_2960 id : tags.keySet()) resolve(registry, tags, id, resolved, new HashSet<>());
        if (registry instanceof class_2370<T> simple) {
            resolved.forEach((id, entries) -> simple.bindTag(class_6862.method_40092(registry.method_46765(), id), entries));
        }
    }

    private static <T> List<class_6880<T>> resolve(class_2378<T> registry, Map<class_2960, List<JsonObject>> tags, class_2960 id,
                                                   Map<class_2960, List<class_6880<T>>> done, Set<class_2960> visiting) {
        List<class_6880<T>> ready = done.get(id);
        if (ready != null) return ready;
        LinkedHashSet<class_6880<T>> out = new LinkedHashSet<>();
        if (visiting.add(id)) {
            for (JsonObject file : tags.getOrDefault(id, List.of())) {
                if (file.has("replace") && file.get("replace").getAsBoolean()) out.clear();
                for (JsonElement v : file.getAsJsonArray("values")) {
                    String ref = v.isJsonObject() ? v.getAsJsonObject().get("id").getAsString() : v.getAsString();
                    if (ref.startsWith("#")) {
                        class_2960 sub = class_2960.method_60654(ref.substring(1));
                        if (tags.containsKey(sub)) out.addAll(resolve(registry, tags, sub, done, visiting));
                        else registry.method_40286(class_6862.method_40092(registry.method_46765(), sub)).forEach(out::add);
                    } else {
                        registry.method_10223(class_2960.method_60654(ref)).ifPresent(out::add);
                    }
                }
            }
        }
        List<class_6880<T>> list = List.copyOf(out);
        done.put(id, list);
        return list;
    }
}
