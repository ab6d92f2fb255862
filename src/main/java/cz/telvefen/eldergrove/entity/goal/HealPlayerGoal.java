/*
 * Throws a potion at a nearby player whose method_6032 is below method_6063. method_6264 refuses
 * while the NpcGirlEntity's anger ticks are positive or the cooldown is running; otherwise it
 * scans players in the entity's bounding box grown by range. method_6269 repeats the scan, throws
 * at the first match, schedules a sound through Scheduler and rearms the cooldown. The anger check
 * casts the entity to NpcGirlEntity, so that cast must hold.
 */
package cz.telvefen.eldergrove.entity.goal;

import cz.telvefen.eldergrove.entity.NpcGirlEntity;
import cz.telvefen.eldergrove.init.ModSounds;
import cz.telvefen.eldergrove.utils.Scheduler;

import java.util.EnumSet;

import net.minecraft.class_1268;
import net.minecraft.class_1314;
import net.minecraft.class_1352;
import net.minecraft.class_1657;
import net.minecraft.class_1686;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1847;

public class HealPlayerGoal extends class_1352
{
    private final class_1314 entity;
    private final double range;
    /**
     * Decremented only inside method_6264, one step per call while positive. It therefore drains
     * at the rate that method is polled.
     */
    private int cooldown;
    private final int cooldownTicks;

    public HealPlayerGoal(class_1314 entity, double range, int cooldownTicks)
    {
        this.entity = entity;
        this.range = range;
        this.cooldownTicks = cooldownTicks;
        this.cooldown = 0;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18408, class_1352.class_4134.field_18405));
    }

    @Override
    public boolean method_6264()
    {
        if (((NpcGirlEntity) entity).getAngryTicks() > 0)
        {
            return false;
        }

        // While cooling, a call only decrements and refuses. For example, after cooldown is set to
        // 100, the next 100 calls refuse, and the 101st scans for players again.
        if (this.cooldown > 0)
        {
            this.cooldown--;
            return false;
        }

        var world = entity.method_37908();
        var box = entity.method_5829().method_1014(range);

        for (var player : world.method_18467(class_1657.class, box))
        {
            if (player.method_6032() < player.method_6063())
            {
                return true;
            }
        }

        return false;
    }

    @Override
    public void method_6269()
    {
        var world = entity.method_37908();
        var box = entity.method_5829().method_1014(range);

        // The scan is repeated because the player list can differ from the one seen in
        // method_6264. If no player matches now, nothing is thrown and the cooldown stays at zero,
        // so the next check scans again.
        var playerEntity = world.method_18467(class_1657.class, box).stream()
                .filter(player -> player.method_6032() < player.method_6063())
                .findFirst()
                .orElse(null);

        if (playerEntity != null)
        {
            throwHealingPotionAtPlayer(playerEntity);
            // The sound is scheduled through Scheduler with a delay argument of 30 and plays
            // independently of whether this goal is still running.
            Scheduler.schedule(30, () ->
            {
                entity.method_5783(ModSounds.GRACIEE_HEAL, 1.0F, 1.0F);
            });

            this.cooldown = cooldownTicks;
        }
    }

    private void throwHealingPotionAtPlayer(class_1657 player)
    {
        var world = entity.method_37908();
        var potionStack = class_1844.method_57400(class_1802.field_8436, class_1847.field_8980);
        var potionEntity = new class_1686(world, entity, potionStack);

        var targetPosition = player.method_19538();
        var entityPosition = entity.method_19538();
        // The direction is the normalized vector from the entity to the player. Adding 0.2 to its
        // vertical part tilts the throw upward; for example, a player level with the entity gives
        // (dx, 0.2, dz).
        var direction = targetPosition.method_1020(entityPosition).method_1029();

        potionEntity.method_7485(direction.field_1352, direction.field_1351 + 0.2, direction.field_1350, 0.5f, 1.0f);
        world.method_8649(potionEntity);
        entity.method_6104(class_1268.field_5808);
    }
}
