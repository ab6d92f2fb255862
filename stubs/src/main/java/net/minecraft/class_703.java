/* Stand-in for the game's class_703 (particle): position, age and lifetime; nothing is drawn. */
package net.minecraft;

public abstract class class_703 {
    protected final class_638 field_3851;
    protected double field_3874, field_3854, field_3871; // x, y, z
    protected final class_5819 field_3840 = class_5819.method_43047();
    protected int field_3847; // max age
    protected boolean field_3843; // dead

    protected class_703(class_638 world, double x, double y, double z) {
        this.field_3851 = world;
        this.field_3874 = x; this.field_3854 = y; this.field_3871 = z;
        this.field_3847 = (int) (4.0F / (field_3840.method_43057() * 0.9F + 0.1F));
    }

    public void method_3085() { field_3843 = true; }
}
