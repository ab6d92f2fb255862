/* Stand-in for the game's class_927 (mob entity renderer): model, shadow, features; drawing is recorded. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_927<T extends class_1309, S extends class_10042, M extends class_583<? super S>>
        extends class_897<T, S> implements class_3883<S, M> {
    protected M field_4737;
    protected final float shadowRadius;
    protected final List<class_3887<S, M>> features = new ArrayList<>();

    protected class_927(class_5617.class_5618 context, M model, float shadowRadius) {
        super(context);
        this.field_4737 = model;
        this.shadowRadius = shadowRadius;
    }


    public final boolean method_4046(class_3887<S, M> feature) { return features.add(feature); }

    public abstract class_2960 method_3885(S state);

    /** Applies the state's transforms (scale) before the model is drawn. */
    protected void method_4042(S state, class_4587 matrices) {}

    /** Host: poses the model, records its texture, then lets each feature draw. */
    @Override
    public void render(S state, class_4587 matrices, class_4597 consumers, int light) {
        matrices.method_22903();
        method_4042(state, matrices);
        field_4737.method_62087(state);
        class_2960 texture = method_3885(state);
        if (consumers instanceof class_4597.Recorder rec) rec.record(field_4737, texture, matrices, -1);
        // Features get 0 for both angles, where the game passes the state's yaw and pitch.
        for (class_3887<S, M> feature : features) feature.method_4199(matrices, consumers, light, state, 0.0F, 0.0F);
        matrices.method_22909();
    }
}
