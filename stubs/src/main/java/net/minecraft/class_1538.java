/* Stand-in for the game's class_1538 (lightning bolt): lives a few ticks; cosmetic bolts do nothing else. */
package net.minecraft;

public class class_1538 extends class_1297 {
    private int ticksLeft = 10;

    public class_1538(class_1299<? extends class_1538> type, class_1937 world) { super(type, world); }

    public void method_29498(boolean cosmetic) {} // bolts here never burn or hurt anyway

    @Override
    public void method_5773() {
        super.method_5773();
        if (--ticksLeft <= 0) method_31472();
    }
}
