/* Stand-in for the game's class_212 (block state property loot condition): keeps the block and the state predicate. */
package net.minecraft;

public record class_212(class_2248 block, class_4559 properties) implements class_5341 {
    public static class_213 method_900(class_2248 block) {
        return new class_213(block);
    }

    public static class class_213 implements class_5341.class_210 {
        private final class_2248 block;
        private class_4559 properties;

        class_213(class_2248 block) {
            this.block = block;
        }

        public class_213 method_22584(class_4559.class_4560 builder) {
            this.properties = builder.build();
            return this;
        }

        @Override
        public class_5341 method_840() {
            return new class_212(block, properties);
        }
    }
}
