/* Stand-in for the game's class_3917 (screen handler type): a factory for its handlers. */
package net.minecraft;

public class class_3917<T extends class_1703> {
    private final class_3918<T> factory;

    public class_3917(class_3918<T> factory, class_7699 features) { this.factory = factory; }

    /** Host: a new handler of this type for the player inventory (the game's create). */
    public T create(int syncId, class_1661 playerInventory) { return factory.create(syncId, playerInventory); }

    @FunctionalInterface
    public interface class_3918<T extends class_1703> {
        T create(int syncId, class_1661 playerInventory);
    }
}
