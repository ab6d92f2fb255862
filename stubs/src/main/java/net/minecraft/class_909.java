/* Stand-in for the game's class_909 (biped mob renderer). */
package net.minecraft;

public abstract class class_909<T extends class_1309, S extends class_10034, M extends class_583<? super S>> extends class_927<T, S, M> {
    protected class_909(class_5617.class_5618 context, M model, float shadowRadius) {
        super(context, model, shadowRadius);
    }

    @Override
    public final void method_62355(T entity, S state, float tickDelta) { method_62366(entity, state, tickDelta); }

    /** Copies what the frame needs from the entity into the biped state. */
    public void method_62366(T entity, S state, float tickDelta) { super.method_62355(entity, state, tickDelta); }
}
