/* Stand-in for the game's class_1790 (decoration item, e.g. painting). */
package net.minecraft;

public class class_1790 extends class_1792 {
    private final class_1299<? extends class_1530> entityType;

    public class_1790(class_1299<? extends class_1530> entityType, class_1792.class_1793 settings) {
        super(settings);
        this.entityType = entityType;
    }

    /** canPlaceOn: only on the side of a block, not on floors or ceilings. */
    protected boolean method_7834(class_1657 player, class_2350 side, class_1799 stack, class_2338 pos) {
        // This ignores the player's build permission, which the game also checks.
        return side != class_2350.field_11036 && side != class_2350.field_11033;
    }
}
