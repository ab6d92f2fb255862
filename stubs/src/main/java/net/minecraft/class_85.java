/* Stand-in for the game's class_85 (leaf loot entry) and its builder class_86; keeps weight and functions. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_85 extends class_79 {
    public final int weight;
    public final List<class_117> functions;

    protected class_85(int weight, List<class_117> functions, List<class_5341> conditions) {
        super(conditions);
        this.weight = weight;
        this.functions = functions;
    }

    public abstract static class class_86<T extends class_86<T>> extends class_79.class_80<T> {
        /**
         * The game's leaf builder also keeps a quality, which defaults to 0; this stub keeps only
         * the weight.
         */
        protected int weight = 1;
        protected final List<class_117> functions = new ArrayList<>();

        public T method_437(int weight) {
            this.weight = weight;
            return self();
        }

        public T method_438(class_117.class_118 function) {
            functions.add(function.method_515());
            return self();
        }
    }
}
