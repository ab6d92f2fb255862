/*
 * Moves the entity toward its owner. method_6264 resolves and caches the owner by UUID, and passes
 * only once the entity is at least minDistance away. method_6269 saves the class_7.field_18
 * pathfinding penalty and sets it to zero. method_6268 keeps the entity looking at the owner and
 * re-requests a path every few calls. method_6270 clears the cached owner, stops navigation and
 * restores the saved penalty. minDistance gates the start, while maxDistance and navigation's
 * method_6357 decide whether to continue.
 */
package cz.telvefen.eldergrove.entity.goal;

import cz.telvefen.eldergrove.entity.interfaces.OwnedEntityInterface;

import java.util.EnumSet;

import net.minecraft.class_1309;
import net.minecraft.class_1314;
import net.minecraft.class_1352;
import net.minecraft.class_1407;
import net.minecraft.class_1408;
import net.minecraft.class_1409;
import net.minecraft.class_3218;
import net.minecraft.class_7;

import org.jetbrains.annotations.Nullable;

public class FollowOwnerGoal extends class_1352
{
    private final OwnedEntityInterface entity;
    @Nullable
    private class_1309 owner;
    private final double speed;
    /**
     * Captured once here and reused by every later call. The constructor then rejects any entity
     * whose navigation is neither a class_1409 nor a class_1407.
     */
    private final class_1408 navigation;
    /**
     * Counts down in method_6268, and a new path is requested only when it reaches zero.
     */
    private int updateCountdownTicks;
    private final float maxDistance;
    private final float minDistance;
    /**
     * Holds the penalty saved in method_6269 so that method_6270 can put it back. It has no
     * meaningful value before method_6269 has run once.
     */
    private float oldWaterPathfindingPenalty;

    public FollowOwnerGoal(OwnedEntityInterface entity, double speed, float minDistance, float maxDistance)
    {
        this.entity = entity;
        this.speed = speed;
        this.navigation = ((class_1314) entity).method_5942();
        this.minDistance = minDistance;
        this.maxDistance = maxDistance;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));

        if (!(((class_1314) entity).method_5942() instanceof class_1409) && !(((class_1314) entity).method_5942() instanceof class_1407))
        {
            throw new IllegalArgumentException("Unsupported mob type for FollowOwnerGoal");
        }
    }

    @Override
    public boolean method_6264()
    {
        var ownerUuid = entity.getOwnerUuid();
        if (ownerUuid == null)
        {
            return false;
        }

        // The owner is looked up by UUID when not cached or when the cached one was removed (an
        // unloaded or reloaded owner is a new instance); stopping also clears the cache.
        if (owner == null || owner.method_31481())
        {
            var serverWorld = (class_3218) ((class_1314) entity).method_37908();
            owner = (class_1309) serverWorld.method_14190(ownerUuid);

            if (owner == null)
            {
                return false;
            }
        }

        // Passes when the distance is at least minDistance. For example, with minDistance 10, a
        // distance of 9.5 refuses to start and 10 allows it.
        return !(((class_1314) entity).method_5739(owner) < minDistance);
    }

    @Override
    public boolean method_6266()
    {
        if (navigation.method_6357())
        {
            return false;
        }

        // Reads the owner cached by method_6264. method_6270 sets that field to null, so this
        // relies on method_6264 having filled it earlier in the same activation.
        return ((class_1314) entity).method_5739(this.owner) > this.maxDistance;
    }

    @Override
    public void method_6269()
    {
        // Zero makes the first method_6268 call request a path at once, because the pre-decrement
        // takes it to -1.
        this.updateCountdownTicks = 0;
        this.oldWaterPathfindingPenalty = ((class_1314) entity).method_5944(class_7.field_18);
        ((class_1314) entity).method_5941(class_7.field_18, 0.0F);
    }

    @Override
    public void method_6270()
    {
        // Clearing the cache forces the next method_6264 to look the owner up by UUID again.
        this.owner = null;
        this.navigation.method_6340();
        ((class_1314) entity).method_5941(class_7.field_18, this.oldWaterPathfindingPenalty);
    }

    @Override
    public void method_6268()
    {
        ((class_1314) entity).method_5988().method_6226(this.owner, 10.0F, ((class_1314) entity).method_5978());
        // When the countdown drops to zero or below, it is rearmed through method_38847(10) and a
        // fresh path to the owner is requested. This refreshes the path at intervals rather than
        // on every call.
        if (--this.updateCountdownTicks <= 0)
        {
            this.updateCountdownTicks = this.method_38847(10);
            this.navigation.method_6335(this.owner, this.speed);
        }
    }
}
