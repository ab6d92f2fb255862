/* Stand-in for the game's class_1361 (look at entity goal): turns toward the nearest entity of a class within range. */
package net.minecraft;

import java.util.EnumSet;
import java.util.List;

public class class_1361 extends class_1352 {
    protected final class_1308 mob;
    private final Class<? extends class_1309> targetType;
    private final float range;
    private class_1309 target;

    public class_1361(class_1308 mob, Class<? extends class_1309> targetType, float range) {
        this.mob = mob;
        this.targetType = targetType;
        this.range = range;
        method_6265(EnumSet.of(class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        List<? extends class_1309> near = mob.method_37908().method_8390(targetType, mob.method_5829().method_1014(range), e -> e != mob);
        target = near.isEmpty() ? null : near.get(0);
        return target != null;
    }
    /**
     * This stub has no look timer and keeps looking while the target lives and is in range,
     * whereas the game's goal stops after a random number of ticks.
     */
    @Override public boolean method_6266() { return target.method_5805() && mob.method_5739(target) <= range; }
    @Override public void method_6268() { mob.method_5988().method_35111(target); }
    @Override public void method_6270() { target = null; }
}
