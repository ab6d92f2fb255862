/* Stand-in for the game's class_161 (advancement) and its builder class_162: parent, display, rewards, criteria. */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;

public record class_161(Optional<class_2960> parent, Optional<Display> display, class_170 rewards, Map<String, class_175<?>> criteria) {
    /** What the display part of an advancement holds. */
    public record Display(class_1799 icon, class_2561 title, class_2561 description, Optional<class_2960> background,
                          class_189 frame, boolean showToast, boolean announceToChat, boolean hidden) {}

    public static class class_162 {
        private Optional<class_2960> parent = Optional.empty();
        private Optional<Display> display = Optional.empty();
        private class_170 rewards = new class_170(java.util.List.of());
        private final Map<String, class_175<?>> criteria = new LinkedHashMap<>();

        public static class_162 method_707() {
            return new class_162();
        }

        public class_162 method_701(class_8779 parent) {
            this.parent = Optional.of(parent.comp_1919());
            return this;
        }

        public class_162 method_697(class_1935 icon, class_2561 title, class_2561 description, class_2960 background,
                                    class_189 frame, boolean showToast, boolean announceToChat, boolean hidden) {
            this.display = Optional.of(new Display(new class_1799(icon), title, description, Optional.ofNullable(background), frame, showToast, announceToChat, hidden));
            return this;
        }

        public class_162 method_703(class_170.class_171 rewards) {
            this.rewards = rewards.method_702();
            return this;
        }

        public class_162 method_705(String name, class_175<?> criterion) {
            criteria.put(name, criterion);
            return this;
        }

        /**
         * This stub builds no requirements and accepts empty criteria, whereas the game's builder
         * makes every criterion required by default and throws when there are no criteria.
         */
        public class_8779 method_695(class_2960 id) {
            return new class_8779(id, new class_161(parent, display, rewards, java.util.Collections.unmodifiableMap(new LinkedHashMap<>(criteria))));
        }

        /** Builds the advancement under the id (namespace defaults to minecraft) and hands it to the exporter. */
        public class_8779 method_694(Consumer<class_8779> exporter, String id) {
            class_8779 entry = method_695(class_2960.method_60654(id));
            exporter.accept(entry);
            return entry;
        }
    }
}
