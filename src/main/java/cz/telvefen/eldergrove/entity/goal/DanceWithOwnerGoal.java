/*
 * Mirrors the owner's dancing state onto the entity. method_6264 resolves the owner from the
 * entity's owner UUID through the server world and reports whether that owner is dancing.
 * method_6266 repeats that same check, and method_6269 and method_6270 switch the entity's dancing
 * flag on and off. The same object is cast to a class_1314, a ZagCatEntity and an
 * OwnedEntityInterface, and the owner to an NpcGirlEntity, so every one of those casts must hold.
 */
package cz.telvefen.eldergrove.entity.goal;

import cz.telvefen.eldergrove.entity.NpcGirlEntity;
import cz.telvefen.eldergrove.entity.ZagCatEntity;
import cz.telvefen.eldergrove.entity.interfaces.OwnedEntityInterface;

import java.util.EnumSet;

import net.minecraft.class_1309;
import net.minecraft.class_1314;
import net.minecraft.class_1352;
import net.minecraft.class_1407;
import net.minecraft.class_1409;
import net.minecraft.class_3218;

import org.jetbrains.annotations.Nullable;

/**
 * Goal that sets the cat dancing while its owner is dancing; the resolved owner is cached until
 * it is removed.
 */
public class DanceWithOwnerGoal extends class_1352
{
    private final OwnedEntityInterface entity;

    @Nullable
    private class_1309 owner;

    public DanceWithOwnerGoal(OwnedEntityInterface entity)
    {
        this.entity = entity;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
        // Construction fails with IllegalArgumentException unless the entity's method_5942 result
        // is a class_1409 or a class_1407.
        if (!(((class_1314) entity).method_5942() instanceof class_1409) && !(((class_1314) entity).method_5942() instanceof class_1407))
        {
            throw new IllegalArgumentException("Unsupported mob type for FollowOwnerGoal");
        }
    }

    @Override
    public boolean method_6264()
    {
        // The UUID lookup runs only when nothing is cached or the cached instance reports
        // method_31481. Otherwise the earlier instance is reused without checking its UUID again.
        if (owner == null || owner.method_31481())
        {
            var ownerUuid = entity.getOwnerUuid();
            if (ownerUuid == null)
            {
                return false;
            }

            // The cast requires the entity's world to be a class_3218, so this check can only run
            // where that holds.
            var serverWorld = (class_3218) ((class_1314) entity).method_37908();
            owner = (class_1309) serverWorld.method_14190(ownerUuid);

            if (owner == null)
            {
                return false;
            }
        }

        // A found owner that is not an NpcGirlEntity makes this cast throw ClassCastException.
        return ((NpcGirlEntity) owner).isDancing();
    }

    @Override
    public boolean method_6266()
    {
        return method_6264();
    }

    @Override
    public void method_6269()
    {
        ((ZagCatEntity) entity).setDancing(true);
    }

    @Override
    public void method_6270()
    {
        ((ZagCatEntity) entity).setDancing(false);
    }
}
