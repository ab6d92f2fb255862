/* Stand-in for the game's class_2447 (shaped recipe builder): keeps pattern, keys, result and criteria. */
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2447 {
    private final class_7800 category;
    private final class_1792 output;
    private final int count;
    private final List<String> pattern = new ArrayList<>();
    private final Map<Character, Object> key = new LinkedHashMap<>();
    final Map<String, class_175<?>> criteria = new LinkedHashMap<>();

    public class_2447(class_7800 category, class_1935 output, int count) {
        this.category = category;
        this.output = output.method_8389();
        this.count = count;
    }

    public class_2447 method_10439(String row) {
        pattern.add(row);
        return this;
    }

    /**
     * A repeated symbol here overwrites its item and a space is accepted, where the game's builder
     * throws on either.
     */
    public class_2447 method_10434(char c, class_1935 item) {
        key.put(c, item.method_8389());
        return this;
    }

    public class_2447 method_10433(char c, class_6862<class_1792> tag) {
        key.put(c, tag);
        return this;
    }

    public class_2447 method_10429(String name, class_175<?> criterion) {
        criteria.put(name, criterion);
        return this;
    }

    /**
     * Offers without checking criteria or pattern; the game's builder throws when no criterion was
     * added.
     */
    public void method_10431(class_8790 exporter) {
        offer(exporter, class_7923.field_41178.method_10221(output), category, data(), criteria);
    }

    public void method_36443(class_8790 exporter, String id) {
        offer(exporter, class_2960.method_60654(id), category, data(), criteria);
    }

    private class_1860.Data data() {
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("category", category.id);
        f.put("key", new LinkedHashMap<>(key));
        f.put("pattern", List.copyOf(pattern));
        f.put("result", Map.of("id", output, "count", count));
        return new class_1860.Data("minecraft:crafting_shaped", f);
    }

    /** Hands the recipe and its unlock advancement (recipes/category/path) to the exporter. */
    static void offer(class_8790 exporter, class_2960 id, class_7800 category, class_1860<?> recipe, Map<String, class_175<?>> criteria) {
        class_161.class_162 adv = exporter.method_53818();
        criteria.forEach(adv::method_705);
        class_2960 advId = class_2960.method_60655(id.method_12836(), "recipes/" + category.id + "/" + id.method_12832());
        exporter.method_53819(class_5321.method_29179(class_7924.field_52178, id), recipe, adv.method_695(advId));
    }
}
