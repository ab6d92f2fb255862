/* Stand-in for the game's class_1732 (recipe unlocker): whether a player may craft a recipe. */
package net.minecraft;

public interface class_1732 {
    /**
     * This always allows crafting, while the game refuses locked recipes under limited crafting.
     */
    default boolean method_7665(class_3222 player, class_8786<?> recipe) { return true; }
}
