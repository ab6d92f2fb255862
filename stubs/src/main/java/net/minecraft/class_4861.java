/* Stand-in for the game's class_4861 (forging screen handler): input slots, one output, the block context; inputs changing recomputes the output. */
package net.minecraft;

public abstract class class_4861 extends class_1703 {
    protected final class_1731 field_22479 = new class_1731();
    protected final class_1263 field_22480;
    protected final class_3914 field_22481;
    protected final class_1657 field_22482;

    public class_4861(class_3917<?> type, int syncId, class_1661 playerInventory, class_3914 context, class_8047 slots) {
        super(type, syncId);
        this.field_22481 = context;
        this.field_22482 = playerInventory.field_7546;
        this.field_22480 = new class_1277(slots.inputCount) {
            @Override public void method_5431() { method_24928(); }
        };
        for (int i = 0; i < slots.inputCount; i++) method_7621(new class_1735(field_22480, i, 27 + i * 49, 47));
        method_7621(new class_1735(field_22479, 0, 134, 47));
        method_61624(playerInventory, 8, 84);
    }

    public abstract void method_24928();

    protected abstract void method_20303(class_1657 player, class_1799 stack);

    @Override
    public boolean method_7597(class_1657 player) { return true; }

    @Override
    public class_1799 method_7601(class_1657 player, int slot) { return class_1799.field_8037; }

    /** Host: the player takes the output: the handler's take-output step runs, then the stack is returned. */
    public class_1799 takeOutput(class_1657 player) {
        class_1799 out = field_22479.method_5438(0);
        if (out.method_7960()) return out;
        field_22479.method_5447(0, class_1799.field_8037);
        method_20303(player, out);
        return out;
    }

}
