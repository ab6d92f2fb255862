/* Stand-in for the game's class_1750 (item placement context): the use context plus the placer's facing. */
package net.minecraft;

public class class_1750 extends class_1838 {
    public class_1750(class_1838 context) {
        super(context.method_8045(), context.method_8036(), context.method_20287(), context.method_8041(), context.method_30344());
    }

    /** The player's horizontal facing (north when there is no player). */
    public class_2350 method_8042() {
        class_1657 p = method_8036();
        return p == null ? class_2350.field_11043 : p.method_5735();
    }

    /** The player's look direction including up and down. */
    public class_2350 method_7715() {
        class_1657 p = method_8036();
        if (p == null) return class_2350.field_11043;
        float pitch = p.method_36455();
        return pitch < -45 ? class_2350.field_11036 : pitch > 45 ? class_2350.field_11033 : p.method_5735();
    }

    /** Where the block goes: the clicked position if its block is air, else the neighbour on the clicked side. */
    @Override
    public class_2338 method_8037() {
        class_2338 clicked = super.method_8037();
        // The game also reuses a clicked replaceable block such as short grass, but here only air
        // counts.
        return method_8045().method_8320(clicked).method_26215() ? clicked : clicked.method_10093(method_8038());
    }
}
