/* Stand-in for the game's class_39 (built-in loot table keys): the chest tables the mod modifies. */
package net.minecraft;

/**
 * Only three keys, where the game lists every built-in table.
 */
public class class_39 {
    public static final class_5321<class_52> field_49845 = of("chests/trial_chambers/reward");
    public static final class_5321<class_52> field_50196 = of("chests/trial_chambers/reward_common");
    public static final class_5321<class_52> field_50197 = of("chests/trial_chambers/reward_rare");

    private static class_5321<class_52> of(String id) {
        return class_5321.method_29179(class_7924.field_50079, class_2960.method_60656(id));
    }
}
