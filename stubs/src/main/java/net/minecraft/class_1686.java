/* Stand-in for the game's class_1686 (thrown splash potion): flies along its velocity and splashes its effects on living entities within 4 blocks. */
package net.minecraft;

public class class_1686 extends class_1297 {
    private class_1309 owner;
    private class_1799 stack = class_1799.field_8037;
    private int age;

    public class_1686(class_1299<? extends class_1686> type, class_1937 world) { super(type, world); }

    public class_1686(class_1937 world, class_1309 owner, class_1799 stack) {
        this(class_1299.field_6045, world);
        this.owner = owner;
        this.stack = stack;
        method_5814(owner.method_23317(), owner.method_23318() + 1.5, owner.method_23321());
    }

    public void method_7485(double x, double y, double z, float speed, float divergence) {
        double len = Math.sqrt(x * x + y * y + z * z);
        if (len > 0) method_18800(x / len * speed, y / len * speed, z / len * speed);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        age++;
        if (method_37908() == null || method_37908().method_8608() || !method_5805()) return;
        boolean hit = !method_37908().method_8390(class_1309.class, method_5829().method_1014(0.5), e -> e != owner && e.method_5805()).isEmpty();
        if (hit || age >= 40) splash();
    }

    private void splash() {
        class_1844 contents = stack.method_57824(class_9334.field_49651);
        if (contents != null) {
            for (class_1309 e : method_37908().method_8390(class_1309.class, method_5829().method_1014(4.0), class_1297::method_5805)) {
                for (class_1293 effect : contents.method_57397()) {
                    // Each effect is applied at full duration to every living entity in range,
                    // whereas the game shortens the duration with distance from the splash.
                    e.method_6092(new class_1293(effect.method_5579(), effect.method_5584(), effect.method_5578()));
                }
            }
        }
        method_31472();
    }
}
