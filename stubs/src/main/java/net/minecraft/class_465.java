/* Stand-in for the game's class_465 (handled screen): a screen over a screen handler. */
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
    protected final T field_2797;
    protected int field_2792 = 176, field_2779 = 166; // background width, height
    protected int field_25270; // player inventory title y

    protected class_465(T handler, class_1661 inventory, class_2561 title) {
        super(title);
        this.field_2797 = handler;
        this.field_25270 = field_2779 - 94;
    }

    public T method_17577() { return field_2797; }

    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);

    /** Draws the tooltip of the hovered slot; nothing is hovered in the stand-in. */
    protected void method_2380(class_332 context, int x, int y) {}

    /** Closing the screen closes the handler on the (integrated) server player. */
    @Override
    public void removed() {
        if (field_22787 != null && field_22787.field_1724 != null) field_22787.field_1724.serverPlayer().method_7346();
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_2389(context, delta, mouseX, mouseY);
        super.method_25394(context, mouseX, mouseY, delta);
        int left = (field_22789 - field_2792) / 2, top = (field_22790 - field_2779) / 2;
        for (class_1735 slot : field_2797.field_7761) {
            if (slot.method_7681()) context.method_51445(slot.method_7677(), left + slot.field_7873, top + slot.field_7872);
        }
    }
}
