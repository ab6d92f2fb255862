/*
 * Sends the NpcGirlEntity to a playing target block within range and makes it dance there.
 * method_6264 searches around the entity for a class_2246.field_10223 block whose block entity
 * reports playing, or drops the remembered one once it stops. method_6269 paths to that block's
 * center, fills both hand slots and sets dancing. method_6266 continues while the remembered block
 * still plays. method_6270 forgets the block, stops navigation, clears dancing and empties both
 * slots.
 */
package cz.telvefen.eldergrove.entity.goal;

import cz.telvefen.eldergrove.entity.NpcGirlEntity;

import java.util.EnumSet;

import net.minecraft.class_1304;
import net.minecraft.class_1352;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2619;

public class JukeboxDanceGoal extends class_1352
{
    private final NpcGirlEntity entity;
    private final int range;
    /**
     * Null when there is no target. It is set by method_6264 and cleared either there, once the
     * block is silent, or in method_6270.
     */
    private class_2338 targetJukebox;

    public JukeboxDanceGoal(NpcGirlEntity entity, int range)
    {
        this.entity = entity;
        this.range = range;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
    }

    @Override
    public boolean method_6264()
    {
        // A remembered target that still plays is kept without a new search, so a nearer block is
        // never preferred.
        if (this.targetJukebox == null)
        {
            this.targetJukebox = this.findPlayingJukebox(this.entity.method_37908(), this.entity.method_24515(), this.range);
        }
        else if (!this.isJukeboxPlaying(this.entity.method_37908(), this.targetJukebox))
        {
            this.targetJukebox = null;
        }

        return this.targetJukebox != null;
    }

    @Override
    public boolean method_6266()
    {
        // Continue if there is a playing jukebox
        return this.targetJukebox != null && this.isJukeboxPlaying(this.entity.method_37908(), this.targetJukebox);
    }

    @Override
    public void method_6269()
    {
        // The path goes to the block's horizontal center (+0.5 on x and z) at speed 1.0. It is
        // requested only here, at start, and is not refreshed later.
        this.entity.method_5942().method_6337(this.targetJukebox.method_10263() + 0.5, this.targetJukebox.method_10264(), this.targetJukebox.method_10260() + 0.5, 1.0);

        // Hold items in both hands while dancing
        this.entity.method_5673(class_1304.field_6173, new class_1799(class_1802.field_17500));
        this.entity.method_5673(class_1304.field_6171, new class_1799(class_1802.field_17514));

        this.entity.setDancing(true);
    }

    @Override
    public void method_6270()
    {
        this.targetJukebox = null;
        this.entity.method_5942().method_6340();

        this.entity.setDancing(false);
        this.entity.method_5673(class_1304.field_6173, class_1799.field_8037);
        this.entity.method_5673(class_1304.field_6171, class_1799.field_8037);
    }

    private class_2338 findPlayingJukebox(class_1937 world, class_2338 centerPos, int range)
    {
        for (int x = -range; x <= range; x++)
        {
            // The vertical span is half the horizontal one, rounded outward. For example, range 5
            // gives x and z from -5 to 5 and y from -3 to 3, and range 4 gives y from -2 to 2.
            for (int y = Math.floorDiv(-range, 2); y <= -Math.floorDiv(-range, 2); y++)
            {
                for (int z = -range; z <= range; z++)
                {
                    class_2338 pos = centerPos.method_10069(x, y, z);
                    // Positions are checked with x outermost, then y, then z, starting at the most
                    // negative corner. The first match in that order wins, not the nearest one.
                    if (world.method_8320(pos).method_27852(class_2246.field_10223) && isJukeboxPlaying(world, pos))
                    {
                        return pos;
                    }
                }
            }
        }
        return null;
    }

    private boolean isJukeboxPlaying(class_1937 world, class_2338 pos)
    {
        // Any other block entity type, or none at all, counts as not playing.
        if (world.method_8321(pos) instanceof class_2619 jukebox)
        {
            return jukebox.method_60784().method_60754();
        }
        return false;
    }
}
