/* Stand-in for the game's class_1753 (bow item): use starts drawing; release (onStoppedUsing) shoots an arrow, costing 1 durability. */
package net.minecraft;

public class class_1753 extends class_1792 {
    public class_1753(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        user.method_6019(hand);
        return class_1269.field_21466;
    }

    /** An arrow flies along the look vector, faster the longer the bow was drawn (full after 20 ticks). */
    @Override
    public boolean method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        // The pull grows linearly here, while the game eases it as (p*p+2p)/3 and needs an arrow.
        float pull = Math.min(1.0F, (72000 - remainingUseTicks) / 20.0F);
        if (pull < 0.1F) return false;
        class_1667 arrow = new class_1667(class_1299.field_6122, world);
        arrow.method_5814(user.method_23317(), user.method_23320() - 0.1, user.method_23321());
        arrow.method_18799(user.method_5720().method_1021(pull * 3.0));
        world.method_8649(arrow);
        stack.method_7970(1, user, class_1304.field_6173);
        return true;
    }

}
