/* Stand-in for the game's class_10410 (item model helpers): basic, condition and range dispatch definitions. */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class class_10410 {
    /** One range dispatch entry: threshold and model. */
    public record RangeEntry(float threshold, class_10439.class_10441 model) {}

    public static class_10439.class_10441 method_65481(class_2960 model) {
        return new class_10439.class_10441("minecraft:model", Map.of("model", model));
    }

    public static class_10439.class_10441 method_65487(class_10460 property, class_10439.class_10441 onTrue, class_10439.class_10441 onFalse) {
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("property", property);
        f.put("on_true", onTrue);
        f.put("on_false", onFalse);
        return new class_10439.class_10441("minecraft:condition", f);
    }

    /**
     * No scale is stored; the game's range dispatch model also carries a scale, which is 1 when
     * not given.
     */
    public static class_10439.class_10441 method_65491(class_10479 property, class_10439.class_10441 fallback, RangeEntry... entries) {
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("property", property);
        f.put("entries", List.of(entries));
        f.put("fallback", fallback);
        return new class_10439.class_10441("minecraft:range_dispatch", f);
    }

    public static RangeEntry method_65486(class_10439.class_10441 model, float threshold) {
        return new RangeEntry(threshold, model);
    }
}
