/* Stand-in for the game's class_918 (item renderer): records the stacks it is asked to draw. */
package net.minecraft;

public class class_918 {
    public void method_23178(class_1799 stack, class_811 mode, int light, int overlay, class_4587 matrices,
                             class_4597 consumers, class_1937 world, int seed) {
        if (consumers instanceof class_4597.Recorder rec) rec.record(stack);
    }
}
