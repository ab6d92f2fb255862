/* Stand-in for the game's class_4915 (item model generator): item models into the collectors, armor trims from class_8072. */
package net.minecraft;

import com.google.gson.JsonElement;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

public class class_4915 {
    private static List<class_8072> field_55244 = List.of(trim("quartz"), trim("iron"), trim("netherite"), trim("redstone"), trim("copper"),
            trim("gold"), trim("emerald"), trim("diamond"), trim("lapis"), trim("amethyst"), trim("resin"));
    public final class_10448 field_55245;
    public final BiConsumer<class_2960, Supplier<JsonElement>> field_55246;

    public class_4915(class_10448 output, BiConsumer<class_2960, Supplier<JsonElement>> modelCollector) {
        this.field_55245 = output;
        this.field_55246 = modelCollector;
    }

    /**
     * Every material gets an empty override map here, so texture() always returns its plain name;
     * in the game, some materials such as iron use a darker texture on armor of their own
     * material.
     */
    private static class_8072 trim(String name) {
        return new class_8072(name, class_5321.method_29179(class_7924.field_42083, class_2960.method_60656(name)), Map.of());
    }

    public record class_8072(String comp_1219, class_5321<class_8054> comp_1220, Map<class_5321<class_10394>, String> comp_2987) {
        String texture(class_5321<class_10394> equipmentKey) {
            return comp_2987.getOrDefault(equipmentKey, comp_1219);
        }
    }

    public class_2960 method_65434(class_1792 item, class_4942 model) {
        return model.upload(class_4941.item(item, ""), class_4944.of(class_4945.LAYER0, class_4941.item(item, "")), field_55246);
    }

    public class_2960 method_65438(class_1792 item, String suffix, class_4942 model) {
        return model.upload(class_4941.item(item, suffix), class_4944.of(class_4945.LAYER0, class_4941.item(item, suffix)), field_55246);
    }

    public void method_65442(class_1792 item, class_4942 model) {
        field_55245.method_65460(item, class_10410.method_65481(method_65434(item, model)));
    }

    public void method_65446(class_1792 item) {
        class_10439.class_10441 plain = class_10410.method_65481(method_65434(item, class_4943.field_22938));
        List<class_10410.RangeEntry> pulling = new ArrayList<>();
        float[] thresholds = {0.0F, 0.65F, 0.9F};
        for (int i = 0; i < 3; i++) pulling.add(class_10410.method_65486(class_10410.method_65481(method_65438(item, "_pulling_" + i, class_4943.field_22938)), thresholds[i]));
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("property", "minecraft:using_item");
        f.put("on_true", new class_10439.class_10441("minecraft:range_dispatch", Map.of("property", "minecraft:use_duration", "scale", 0.05F, "entries", pulling)));
        f.put("on_false", plain);
        field_55245.method_65460(item, new class_10439.class_10441("minecraft:condition", f));
    }

    /** Armor item model plus one trimmed model per trim material (field_55244), selected by trim material. */
    public void method_65429(class_1792 item, class_5321<class_10394> equipmentKey, String type, boolean dyeable) {
        class_2960 base = method_65434(item, class_4943.field_22938);
        Map<String, Object> cases = new LinkedHashMap<>();
        for (class_8072 material : field_55244) {
            class_2960 id = class_4941.item(item, "_" + material.comp_1219() + "_trim");
            class_4944 textures = class_4944.of(class_4945.LAYER0, class_4941.item(item, ""))
                    .method_25868(class_4945.LAYER1, class_2960.method_60656("trims/items/" + type + "_trim_" + material.texture(equipmentKey)));
            cases.put(material.comp_1220().method_29177().toString(), class_10410.method_65481(class_4943.field_22938.upload(id, textures, field_55246)));
        }
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("property", "minecraft:trim_material");
        // The flag is only written into the model here; the game instead tints dyeable armor with
        // its dye color.
        f.put("dyeable", dyeable);
        f.put("cases", cases);
        f.put("fallback", class_10410.method_65481(base));
        field_55245.method_65460(item, new class_10439.class_10441("minecraft:select", f));
    }
}
