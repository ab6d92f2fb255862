/* Stand-in for the game's class_4466 (bee): keeps its anger time; attacks through its target. */
package net.minecraft;

public class class_4466 extends class_1429 {
    private int angerTime;

    public class_4466(class_1299<? extends class_4466> type, class_1937 world) { super(type, world); }

    @Override
    protected void method_5959() { field_6201.method_6277(0, new class_1366(this, 1.4, true)); }

    public void method_29514(int ticks) { angerTime = ticks; }

    /** A bee stings once, then calms down. */
    @Override
    public boolean method_6121(class_3218 world, class_1297 target) {
        boolean hit = super.method_6121(world, target);
        // Unlike the game, the stung flag is never set.
        if (hit) { angerTime = 0; method_5980(null); }
        return hit;
    }

    @Override public boolean method_6481(class_1799 stack) { return false; }
    @Override public class_1296 method_5613(class_3218 world, class_1296 entity) { return null; }
}
