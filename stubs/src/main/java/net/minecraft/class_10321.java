/* Stand-in for the game's class_10321 (hanging moss block): its TIP property and display tick (mixin target). */
package net.minecraft;

public class class_10321 extends class_2248 {
    public static final class_2746 field_54747 = class_2746.method_11825("tip");

    public class_10321(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(field_54747, true));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(field_54747); }

    @Override
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) { }
}
