/* Stand-in for the game's class_2450 (shapeless recipe builder): keeps ingredients, result and criteria. */
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2450 {
    private final class_7800 category;
    private final class_1792 output;
    private final int count;
    private final List<Object> ingredients = new ArrayList<>();
    private final Map<String, class_175<?>> criteria = new LinkedHashMap<>();

    public class_2450(class_7800 category, class_1935 output, int count) {
        this.category = category;
        this.output = output.method_8389();
        this.count = count;
    }

    public class_2450 method_10454(class_1935 item) {
        ingredients.add(item.method_8389());
        return this;
    }

    public class_2450 method_10442(String name, class_175<?> criterion) {
        criteria.put(name, criterion);
        return this;
    }

    /**
     * Offers even with no criteria, where the game's builder throws.
     */
    public void method_10431(class_8790 exporter) {
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("category", category.id);
        f.put("ingredients", List.copyOf(ingredients));
        f.put("result", Map.of("id", output, "count", count));
        class_2447.offer(exporter, class_7923.field_41178.method_10221(output), category, new class_1860.Data("minecraft:crafting_shapeless", f), criteria);
    }
}
