/*
 * Walks the entity back to the position from getHomeTarget. method_6264 fires when the entity is
 * out of maxDistance range of the home block's center, or out of a 3-block range while the world's
 * method_23886 or method_8419 is true. method_6269 issues a single path to that center.
 * method_6266 keeps running until navigation's method_6357 reports true. The entity must be both a
 * HomePositionInterface and a class_1314.
 */
package cz.telvefen.eldergrove.entity.goal;

import cz.telvefen.eldergrove.entity.interfaces.HomePositionInterface;

import java.util.EnumSet;

import net.minecraft.class_1314;
import net.minecraft.class_1352;

public class ReturnToHomeGoal extends class_1352
{
    private final HomePositionInterface entity;
    private final double maxDistance;
    private final double speed;

    public ReturnToHomeGoal(HomePositionInterface entity, double maxDistance, double speed)
    {
        this.entity = entity;
        this.maxDistance = maxDistance;
        this.speed = speed;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
    }

    @Override
    public boolean method_6264()
    {
        var homePos = entity.getHomeTarget();
        if (homePos == null)
        {
            return false;
        }

        // Both ranges are measured against the block center from method_46558. For example, with
        // maxDistance 16 and a home 10 away, the first test is in range, so the goal starts only
        // if a world flag is set, since 10 is beyond 3.
        var inRange = ((class_1314) entity).method_19538().method_24802(homePos.method_46558(), this.maxDistance);
        var inRangeNight = ((class_1314) entity).method_19538().method_24802(homePos.method_46558(), 3.0);
        var world = ((class_1314) entity).method_37908();

        // The && binds tighter than ||, so this reads: out of range, or (either world flag set and
        // outside the 3-block range).
        return !(inRange) || (world.method_23886() || world.method_8419()) && !inRangeNight;
    }

    @Override
    public void method_6269()
    {
        var homePos = entity.getHomeTarget();
        if (homePos != null)
        {
            ((class_1314) entity).method_5942().method_6337(homePos.method_10263() + 0.5D, homePos.method_10264(), homePos.method_10260() + 0.5D, this.speed);
        }
    }

    @Override
    public boolean method_6266()
    {
        return !((class_1314) entity).method_5942().method_6357();
    }
}
