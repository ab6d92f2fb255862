/* Stand-in for the game's class_77 (item loot entry): keeps the item. */
package net.minecraft;

import java.util.List;

public class class_77 extends class_85 {
    public final class_1792 item;

    class_77(class_1792 item, int weight, List<class_117> functions, List<class_5341> conditions) {
        super(weight, functions, conditions);
        this.item = item;
    }

    public static class_85.class_86<?> method_411(class_1935 drop) {
        return new Builder(drop.method_8389());
    }

    static final class Builder extends class_85.class_86<Builder> {
        private final class_1792 item;

        Builder(class_1792 item) {
            this.item = item;
        }

        @Override
        protected Builder self() {
            return this;
        }

        @Override
        public class_79 method_419() {
            return new class_77(item, weight, List.copyOf(functions), List.copyOf(conditions));
        }
    }
}
