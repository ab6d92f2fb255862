/* Stand-in for the game's class_170 (advancement rewards) and its builder class_171: loot tables granted. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public record class_170(List<class_5321<class_52>> loot) {
    public static class class_171 {
        private final List<class_5321<class_52>> loot = new ArrayList<>();

        public static class_171 method_34899(class_5321<class_52> lootTable) {
            return new class_171().method_34900(lootTable);
        }

        public class_171 method_34900(class_5321<class_52> lootTable) {
            loot.add(lootTable);
            return this;
        }

        public class_170 method_702() {
            return new class_170(List.copyOf(loot));
        }
    }
}
