/* Stand-in for the game's class_1429 (animal): breeding checks only; no love mode here. */
package net.minecraft;

public abstract class class_1429 extends class_1296 {
    protected class_1429(class_1299<? extends class_1429> type, class_1937 world) { super(type, world); }

    public static class_5132.class_5133 method_61457() { return class_1308.method_26828(); }

    public abstract boolean method_6481(class_1799 stack);
    /**
     * Always false; the game pairs two in-love animals of one class.
     */
    public boolean method_6474(class_1429 other) { return false; }
    protected void method_61458() {}
}
