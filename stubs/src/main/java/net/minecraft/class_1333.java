/* Stand-in for the game's class_1333 (look control): turns the mob's yaw toward what it looks at. */
package net.minecraft;

public class class_1333 {
    private final class_1308 mob;

    public class_1333(class_1308 mob) { this.mob = mob; }

    /**
     * Turns at once, ignoring both limits and pitch; the game turns step by step each tick.
     */
    public void method_6226(class_1297 entity, float maxYawChange, float maxPitchChange) { method_35111(entity); }
    public void method_35111(class_1297 entity) {
        double dx = entity.method_23317() - mob.method_23317(), dz = entity.method_23321() - mob.method_23321();
        if (dx != 0 || dz != 0) mob.setRotation((float) Math.toDegrees(Math.atan2(-dx, dz)), mob.method_36455());
    }
}
