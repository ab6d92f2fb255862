/* Stand-in for the game's class_3917 (screen handler type): made from a handler factory. */
package net.minecraft;

public class class_3917<T extends class_1703> {
    /**
     * The factory and features are ignored here, unlike the game, which keeps the factory to
     * create handlers.
     */
    public class_3917(class_3918<T> factory, class_7699 features) {}

    @FunctionalInterface
    public interface class_3918<T extends class_1703> {
        T create(int syncId, class_1661 playerInventory);
    }
}
