/* Stand-in for the game's class_897 (entity renderer): fills a render state and records what it would draw. */
package net.minecraft;

public abstract class class_897<T extends class_1297, S extends class_10017> {
    protected class_897(class_5617.class_5618 context) {}

    public abstract S method_55269();

    /** Copies what the frame needs from the entity into the state. */
    public void method_62355(T entity, S state, float tickDelta) {
        // Copies only tickDelta; Minecraft also copies position and size.
        state.field_53328 = tickDelta;
    }

    /** Host: draws (records) the state. */
    public void render(S state, class_4587 matrices, class_4597 consumers, int light) {}
}
