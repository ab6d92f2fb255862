/*
 * Puts the given stack in the chosen hand's slot while method_5968 is a class_1309, and empties
 * that slot in method_6270. method_6268 resets cooldown to zero whenever a target is present and
 * increments it otherwise. method_6266 keeps going while a target exists or cooldown is below
 * cooldownTicks. For example, with cooldownTicks 20 the stack stays out for 20 method_6268 calls
 * after the target is lost.
 */
package cz.telvefen.eldergrove.entity.goal;

import net.minecraft.class_1268;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1314;
import net.minecraft.class_1352;
import net.minecraft.class_1799;

public class HoldItemOnTargetingGoal extends class_1352
{
    private final class_1314 entity;
    private final class_1799 stack;
    private final class_1268 hand;
    private final int cooldownTicks;
    private int cooldown;

    public HoldItemOnTargetingGoal(class_1314 entity, class_1799 stack, class_1268 hand, int cooldownTicks)
    {
        this.entity = entity;
        this.stack = stack;
        this.hand = hand;
        this.cooldownTicks = cooldownTicks;
        this.cooldown = 0;
    }

    @Override
    public boolean method_6264()
    {
        return entity.method_5968() instanceof class_1309;
    }

    @Override
    public boolean method_6266()
    {
        return method_6264() || this.cooldown < this.cooldownTicks;
    }

    @Override
    public void method_6269()
    {
        // Hand field_5808 maps to slot field_6173, and any other hand maps to field_6171.
        // method_6270 uses the same mapping, so it empties the same slot that was filled here.
        entity.method_5673(this.hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171, stack);
        entity.method_6019(this.hand);
    }

    @Override
    public void method_6270()
    {
        entity.method_5673(this.hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171, class_1799.field_8037);
        entity.method_6019(this.hand);
    }

    @Override
    public void method_6268()
    {
        if (method_6264())
        {
            this.cooldown = 0;
        }
        else
        {
            this.cooldown++;
        }
    }
}
