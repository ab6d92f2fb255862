/* Stand-in for the game's class_3887 (feature renderer): an extra layer drawn over an entity model. */
package net.minecraft;

public abstract class class_3887<S extends class_10017, M extends class_583<? super S>> {
    private final class_3883<S, M> context;

    protected class_3887(class_3883<S, M> context) { this.context = context; }

    /** Draws (records) the model with the texture and colour. */
    protected static <S extends class_10017> void method_23199(class_583<? super S> model, class_2960 texture, class_4587 matrices,
                                                              class_4597 vertexConsumers, int light, S state, int color) {
        // Only a Recorder gets the call, and light is ignored. Other consumers draw nothing.
        if (vertexConsumers instanceof class_4597.Recorder rec) rec.record(model, texture, matrices, color);
    }

    public abstract void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, S state, float limbAngle, float limbDistance);
}
