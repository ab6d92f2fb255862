/* Stand-in for the game's class_708 (animated sprite particle). */
package net.minecraft;

public class class_708 extends class_703 {
    protected final class_4002 field_17866;
    protected float field_17867 = 0.1F * (field_3840.method_43057() * 0.5F + 0.5F) * 2.0F; // scale

    protected class_708(class_638 world, double x, double y, double z, class_4002 spriteProvider, float upwardsAcceleration) {
        // The upwards acceleration is ignored here; the game applies it each tick.
        super(world, x, y, z);
        this.field_17866 = spriteProvider;
    }

    /** Picks the sprite for the current age; no sprites are drawn here. */
    public void method_18142(class_4002 spriteProvider) {}
}
