/* Stand-in for the game's class_79 (loot pool entry) and its builder class_80; keeps conditions and alternatives. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_79 {
    public final List<class_5341> conditions;

    protected class_79(List<class_5341> conditions) {
        this.conditions = conditions;
    }

    /** Alternatives entry: the first child whose conditions pass. */
    public static final class Alternatives extends class_79 {
        public final List<class_79> children;

        Alternatives(List<class_79> children, List<class_5341> conditions) {
            super(conditions);
            this.children = children;
        }
    }

    public abstract static class class_80<T extends class_80<T>> {
        protected final List<class_5341> conditions = new ArrayList<>();

        protected abstract T self();

        public abstract class_79 method_419();

        public T method_421(class_5341.class_210 condition) {
            conditions.add(condition.method_840());
            return self();
        }

        public class_80<?> method_417(class_80<?> other) {
            AlternativesBuilder b = new AlternativesBuilder();
            b.children.add(this);
            b.children.add(other);
            return b;
        }
    }

    static final class AlternativesBuilder extends class_80<AlternativesBuilder> {
        final List<class_80<?>> children = new ArrayList<>();

        @Override
        protected AlternativesBuilder self() {
            return this;
        }

        @Override
        public class_80<?> method_417(class_80<?> other) {
            children.add(other);
            return this;
        }

        @Override
        public class_79 method_419() {
            return new Alternatives(children.stream().map(class_80::method_419).toList(), List.copyOf(conditions));
        }
    }
}
