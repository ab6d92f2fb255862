/* Stand-in for the game's class_55 (loot pool) and its builder class_56: rolls, entries, conditions. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only rolls, entries and conditions, whereas the game's loot pool also has bonus rolls and
 * pool functions.
 */
public record class_55(class_5658 rolls, List<class_79> entries, List<class_5341> conditions) {
    public static class_56 method_347() {
        return new class_56();
    }

    public static class class_56 {
        private class_5658 rolls = class_44.method_32448(1);
        private final List<class_79.class_80<?>> entries = new ArrayList<>();
        private final List<class_5341> conditions = new ArrayList<>();

        public class_56 method_352(class_5658 rolls) {
            this.rolls = rolls;
            return this;
        }

        public class_56 method_351(class_79.class_80<?> entry) {
            entries.add(entry);
            return this;
        }

        public class_56 method_356(class_5341.class_210 condition) {
            conditions.add(condition.method_840());
            return this;
        }

        public class_55 method_355() {
            return new class_55(rolls, entries.stream().map(class_79.class_80::method_419).toList(), List.copyOf(conditions));
        }
    }
}
