/* Stand-in for the game's class_9285 (attribute modifiers component): the modifiers an item applies. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public record class_9285(List<class_9285.Entry> modifiers) {
    public record Entry(class_5134 attribute, class_1322 modifier, class_9274 slot) {}

    public static class_9286 method_57480() {
        return new class_9286();
    }

    /** Builder. */
    public static class class_9286 {
        private final List<Entry> entries = new ArrayList<>();

        public class_9286 method_57487(class_5134 attribute, class_1322 modifier, class_9274 slot) {
            entries.add(new Entry(attribute, modifier, slot));
            return this;
        }

        public class_9285 method_57486() {
            return new class_9285(List.copyOf(entries));
        }
    }
}
