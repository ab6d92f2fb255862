/* Stand-in for the game's class_1731 (crafting result inventory): one result slot; CraftingResultInventoryMixin adds method_7665. */
package net.minecraft;

public class class_1731 extends class_1277 implements class_1732 {
    public class_1731() { super(1); }

    /** Host: the crafting step that fills the result slot, if this player may craft the recipe (the game's CraftingScreenHandler.updateResult). */
    public class_1799 craft(class_3222 player, class_8786<?> recipe, class_1799 result) {
        method_5447(0, method_7665(player, recipe) ? result : class_1799.field_8037);
        return method_5438(0);
    }
}
