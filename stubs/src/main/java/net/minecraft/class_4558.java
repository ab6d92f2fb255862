/* Stand-in for the game's class_4558 (abstract criterion): triggering records the player (no advancements are granted here). */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;

public abstract class class_4558<T extends class_4558.class_8788> implements class_179<T> {
    /** Host: every player this criterion was triggered for, in order. */
    public final List<class_3222> triggered = new ArrayList<>();

    protected void method_22510(class_3222 player, Predicate<T> predicate) {
        // The predicate is ignored; the game grants only on matching conditions.
        triggered.add(player);
    }

    /** Conditions with an optional player predicate. */
    public interface class_8788 {
        Optional<class_5258> comp_2029();
    }
}
