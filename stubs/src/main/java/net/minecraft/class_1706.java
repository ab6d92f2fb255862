/* Stand-in for the game's class_1706 (anvil screen handler): two inputs; AnvilScreenHandlerMixin hooks updateResult and onTakeOutput. Plain: no vanilla repair or renaming. */
package net.minecraft;

public class class_1706 extends class_4861 {
    private final class_3915 field_7770 = new class_3915();
    private boolean field_52566;

    public class_1706(int syncId, class_1661 playerInventory, class_3914 context) {
        super(null, syncId, playerInventory, context, new class_8047(2));
    }

    /** updateResult: without a mixin result the output is empty and costs nothing. */
    @Override
    public void method_24928() {
        field_22479.method_5447(0, class_1799.field_8037);
        field_7770.method_17404(0);
    }

    /** onTakeOutput: both inputs are consumed (the second kept when field_52566 is set) and the cost reset. */
    @Override
    protected void method_20303(class_1657 player, class_1799 stack) {
        // Unlike the game, this takes no experience levels from the player.
        field_22480.method_5447(0, class_1799.field_8037);
        if (!field_52566) field_22480.method_5447(1, class_1799.field_8037);
        field_7770.method_17404(0);
    }

    /** Host: the level cost of the current result. */
    public int getLevelCost() { return field_7770.method_17407(); }
}
