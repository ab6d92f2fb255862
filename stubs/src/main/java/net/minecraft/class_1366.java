/* Stand-in for the game's class_1366 (melee attack goal): walks to the target and hits it when in reach, every 20 ticks. */
package net.minecraft;

import java.util.EnumSet;

public class class_1366 extends class_1352 {
    private final class_1314 mob;
    private final double speed;
    private int cooldown;

    /**
     * The pauseWhenMobIdle flag is ignored in this stub, whereas the game uses it to decide
     * whether the goal continues once the mob's navigation goes idle.
     */
    public class_1366(class_1314 mob, double speed, boolean pauseWhenMobIdle) {
        this.mob = mob;
        this.speed = speed;
        method_6265(EnumSet.of(class_4134.field_18405, class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        class_1309 t = mob.method_5968();
        return t != null && t.method_5805();
    }
    @Override public void method_6269() { cooldown = 0; }
    @Override public void method_6270() { mob.method_5942().method_6340(); }

    @Override
    public void method_6268() {
        class_1309 t = mob.method_5968();
        if (t == null) return;
        mob.method_5988().method_35111(t);
        if (cooldown > 0) cooldown--;
        if (mob.method_5739(t) <= 2.0) {
            mob.method_5942().method_6340();
            if (cooldown == 0 && mob.method_37908() instanceof class_3218 world) {
                mob.method_6104(class_1268.field_5808);
                mob.method_6121(world, t);
                cooldown = 20;
            }
        } else {
            mob.method_5942().method_6335(t, speed);
        }
    }
}
