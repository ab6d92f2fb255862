/* Stand-in for the game's class_1408 (entity navigation): moves the mob in a straight line toward its target, no pathfinding. */
package net.minecraft;

public abstract class class_1408 {
    protected final class_1308 mob;
    private class_243 target;
    private double speed;

    public class_1408(class_1308 mob, class_1937 world) { this.mob = mob; }

    public boolean method_6337(double x, double y, double z, double speed) {
        this.target = new class_243(x, y, z);
        this.speed = speed;
        // Always reports success, unlike the game, which returns false when no path is found.
        return true;
    }
    public boolean method_6335(class_1297 entity, double speed) {
        return method_6337(entity.method_23317(), entity.method_23318(), entity.method_23321(), speed);
    }
    public boolean method_6357() { return target == null; }
    public void method_6340() {
        target = null;
        mob.method_5962().stop();
    }

    /** One step of speed x movement-speed attribute blocks toward the target. */
    void tick() {
        if (target == null) return;
        class_243 pos = mob.method_19538();
        class_243 delta = target.method_1020(pos);
        double dist = delta.method_1033();
        double step = speed * mob.attribute(class_5134.field_23719);
        mob.method_5962().method_6239(target.field_1352, target.field_1351, target.field_1350, speed);
        if (dist <= Math.max(step, 0.05)) {
            mob.method_33574(target);
            method_6340();
        } else {
            mob.method_33574(pos.method_1019(delta.method_1021(step / dist)));
        }
    }
}
