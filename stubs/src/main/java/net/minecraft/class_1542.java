/* Stand-in for the game's class_1542 (item entity): a stack lying in the world; players touching it pick it up. */
package net.minecraft;

public class class_1542 extends class_1297 implements class_8046 {
    private class_1799 stack = class_1799.field_8037;
    private int pickupDelay;

    public class_1542(class_1299<? extends class_1542> type, class_1937 world) { super(type, world); }

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        this(class_1299.field_6052, world);
        method_5814(x, y, z);
        this.stack = stack;
    }
    public void method_6982(int ticks) { pickupDelay = ticks; }
    /** Host: the stack lying here. */
    public class_1799 getStack() { return stack; }

    /** Moves, then lets every player whose box (grown by 1) touches it try to pick it up. */
    @Override
    public void method_5773() {
        // Stacks here never despawn or merge, unlike the game's five-minute item lifetime.
        super.method_5773();
        if (pickupDelay > 0) pickupDelay--;
        if (method_37908() == null || method_37908().method_8608() || !method_5805()) return;
        for (class_1657 player : method_37908().method_18467(class_1657.class, method_5829().method_1014(1.0))) {
            if (!method_5805()) break;
            method_5694(player);
        }
    }

    public void method_5694(class_1657 player) {
        if (pickupDelay > 0 || stack.method_7960()) return;
        player.method_31548().method_7394(stack);
        if (stack.method_7960()) method_31472();
    }
}
