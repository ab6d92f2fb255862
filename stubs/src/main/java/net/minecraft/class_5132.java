/* Stand-in for the game's class_5132 (default attribute container); a copy of it is each living entity's attributes. */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_5132 {
    private final Map<class_5134, class_1324> instances;

    private class_5132(Map<class_5134, class_1324> instances) { this.instances = instances; }

    public static class_5133 method_26861() { return new class_5133(); }

    /** The instance for an attribute, or null when the entity does not have it. */
    public class_1324 method_26854(class_5134 attribute) { return instances.get(attribute); }

    /** Host: the attribute's value, its default when absent. */
    public double getValue(class_5134 attribute) {
        class_1324 i = instances.get(attribute);
        return i != null ? i.method_6194() : attribute.getDefaultValue();
    }

    /** Host: an independent copy, used as a new entity's own attributes. */
    public class_5132 copy() {
        Map<class_5134, class_1324> m = new LinkedHashMap<>();
        instances.forEach((a, i) -> m.put(a, new class_1324(a, i.method_6194())));
        return new class_5132(m);
    }

    public static class class_5133 {
        private final Map<class_5134, class_1324> instances = new LinkedHashMap<>();

        public class_5133 method_26867(class_5134 attribute) { return method_26868(attribute, attribute.getDefaultValue()); }
        public class_5133 method_26868(class_5134 attribute, double value) {
            instances.put(attribute, new class_1324(attribute, value));
            return this;
        }
        public class_5132 method_26866() { return new class_5132(instances).copy(); }
    }
}
