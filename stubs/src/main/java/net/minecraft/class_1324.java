/* Stand-in for the game's class_1324 (attribute instance): an attribute with its base value. */
package net.minecraft;

public class class_1324 {
    private final class_5134 attribute;
    private double baseValue;

    public class_1324(class_5134 attribute, double baseValue) {
        this.attribute = attribute;
        this.baseValue = baseValue;
    }

    public void method_6192(double value) { this.baseValue = value; }
    /**
     * Base value only; the game's instance also holds modifiers.
     */
    public double method_6194() { return baseValue; }
}
