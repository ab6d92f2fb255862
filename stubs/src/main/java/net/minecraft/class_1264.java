/* Stand-in for the game's class_1264 (item scatterer): drops an inventory's stacks as item entities at a block. */
package net.minecraft;

public class class_1264 {
    public static void method_5451(class_1937 world, class_2338 pos, class_1263 inventory) {
        for (int i = 0; i < inventory.method_5439(); i++) {
            class_1799 stack = inventory.method_5438(i);
            if (!stack.method_7960()) {
                // One still entity per stack at the block centre; the game scatters random-sized
                // pieces with random motion.
                world.method_8649(new class_1542(world, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, stack.method_7972()));
            }
        }
    }
}
