/* Stand-in for the game's class_10448 (item model output): receives an item's model definition. */
package net.minecraft;

public interface class_10448 {
    void method_65460(class_1792 item, class_10439.class_10441 model);
}
