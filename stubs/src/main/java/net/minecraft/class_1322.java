/* Stand-in for the game's class_1322 (entity attribute modifier): id, amount and operation. */
package net.minecraft;

public record class_1322(class_2960 id, double value, class_1322.class_1323 operation) {
    /** Operation. */
    public enum class_1323 {
        /** ADD_VALUE */ field_6328
    }
}
