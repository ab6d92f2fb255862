/* Stand-in for the game's class_2589 (brewing stand block entity): three bottle slots and an ingredient slot, brewing on server ticks (no fuel). */
package net.minecraft;

import java.util.Set;

public class class_2589 extends class_2586 {
    static final class_2591<class_2589> TYPE = new class_2591<>(class_2589::new, Set.of());
    /** Host: the slots, three bottles (0 to 2) and the ingredient (3). */
    public final class_2371<class_1799> inventory = class_2371.method_10213(4, class_1799.field_8037);
    private int brewTime;

    public class_2589(class_2338 pos, class_2680 state) { super(TYPE, pos, state); }

    /** Ticker: a brew starts while the ingredient brews some bottle and is crafted 400 ticks later. */
    public static void method_11025(class_1937 world, class_2338 pos, class_2680 state, class_2589 stand) {
        boolean brewable = false;
        for (int i = 0; i < 3; i++) brewable |= brew(world, stand.inventory, i) != null;
        // Unlike the game, no blaze powder fuel is needed or used up.
        if (!brewable) stand.brewTime = 0;
        else if (stand.brewTime == 0) stand.brewTime = 400;
        else if (--stand.brewTime == 0) method_11029(world, pos, stand.inventory);
    }

    /** craft: brews the bottles and uses up one ingredient. */
    private static void method_11029(class_1937 world, class_2338 pos, class_2371<class_1799> slots) {
        for (int i = 0; i < 3; i++) {
            class_1799 brewed = brew(world, slots, i);
            if (brewed != null) slots.set(i, brewed);
        }
        slots.get(3).method_7934(1);
    }

    private static class_1799 brew(class_1937 world, class_2371<class_1799> slots, int bottle) {
        return world.method_8503().getBrewingRecipes().brew(slots.get(3), slots.get(bottle));
    }
}
