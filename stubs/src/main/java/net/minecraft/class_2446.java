/* Stand-in for the game's class_2446 (recipe generator): the recipe helpers the mod's generator calls. */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class class_2446 {
    protected final class_7225.class_7874 field_53720;
    protected final class_8790 field_53721;

    protected class_2446(class_7225.class_7874 registries, class_8790 exporter) {
        this.field_53720 = registries;
        this.field_53721 = exporter;
    }

    public abstract void method_10419();

    public class_2447 method_62746(class_7800 category, class_1935 output) {
        return method_62747(category, output, 1);
    }

    public class_2447 method_62747(class_7800 category, class_1935 output, int count) {
        return new class_2447(category, output, count);
    }

    public class_2450 method_62750(class_7800 category, class_1935 output, int count) {
        return new class_2450(category, output, count);
    }

    public static String method_32807(class_1935 item) {
        return "has_" + class_7923.field_41178.method_10221(item.method_8389()).method_12832();
    }

    public class_175<class_2066.class_2068> method_10426(class_1935 item) {
        return class_2066.class_2068.method_8959(item);
    }

    public void method_36233(List<class_1935> inputs, class_7800 category, class_1935 output, float experience, int time, String group) {
        cooking("minecraft:smelting", "_from_smelting_", inputs, category, output, experience, time, group);
    }

    public void method_36234(List<class_1935> inputs, class_7800 category, class_1935 output, float experience, int time, String group) {
        cooking("minecraft:blasting", "_from_blasting_", inputs, category, output, experience, time, group);
    }

    private void cooking(String type, String infix, List<class_1935> inputs, class_7800 category, class_1935 output, float experience, int time, String group) {
        class_1792 result = output.method_8389();
        for (class_1935 input : inputs) {
            Map<String, Object> f = new LinkedHashMap<>();
            // Chooses the cooking category from the recipe category passed in, while the game
            // picks it from the result item: food, then block item, else misc.
            f.put("category", category == class_7800.field_40634 ? "blocks" : "misc");
            f.put("group", group);
            f.put("ingredient", input.method_8389());
            f.put("result", Map.of("id", result));
            f.put("experience", experience);
            f.put("cookingtime", time);
            class_2960 outId = class_7923.field_41178.method_10221(result);
            String path = outId.method_12832() + infix + class_7923.field_41178.method_10221(input.method_8389()).method_12832();
            class_2447.offer(field_53721, class_2960.method_60655(outId.method_12836(), path), category,
                    new class_1860.Data(type, f), Map.of(method_32807(input), method_10426(input)));
        }
    }

    public void method_36325(class_7800 reverseCategory, class_1935 baseItem, class_7800 compactingCategory, class_1935 compactItem) {
        method_62750(reverseCategory, baseItem, 9).method_10454(compactItem)
                .method_10442(method_32807(compactItem), method_10426(compactItem)).method_10431(field_53721);
        method_62747(compactingCategory, compactItem, 1).method_10434('#', baseItem).method_10439("###").method_10439("###").method_10439("###")
                .method_10429(method_32807(baseItem), method_10426(baseItem)).method_10431(field_53721);
    }

    public void method_33715(class_7800 category, class_1935 output, class_1935 input, int count) {
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("ingredient", input.method_8389());
        f.put("result", Map.of("id", output.method_8389(), "count", count));
        class_2960 outId = class_7923.field_41178.method_10221(output.method_8389());
        String path = outId.method_12832() + "_from_" + class_7923.field_41178.method_10221(input.method_8389()).method_12832() + "_stonecutting";
        class_2447.offer(field_53721, class_2960.method_60655(outId.method_12836(), path), category,
                new class_1860.Data("minecraft:stonecutting", f), Map.of(method_32807(input), method_10426(input)));
    }
}
