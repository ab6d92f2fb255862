/* Stand-in for the game's class_583 (entity model): a root part posed from a render state. */
package net.minecraft;

public abstract class class_583<S extends class_10017> {
    protected final class_630 root;

    protected class_583(class_630 root) { this.root = root; }

    /** Sets the pose for the state; the base resets every part to its default pose. */
    public void method_62087(S state) { root.resetAll(); }
}
