/* Stand-in for the game's class_1400 (active target goal): picks the nearest matching entity within follow range as the mob's target. */
package net.minecraft;

import java.util.Comparator;
import java.util.EnumSet;
import java.util.function.BiPredicate;

public class class_1400<T extends class_1309> extends class_1352 {
    private final class_1308 mob;
    private final Class<T> targetClass;
    private final int reciprocalChance;
    private final BiPredicate<class_1309, class_3218> predicate;

    /**
     * The checkVisibility and checkCanNavigate flags are ignored in this stub, whereas the game's
     * target goal uses them to require sight of the target and a path to it.
     */
    public class_1400(class_1308 mob, Class<T> targetClass, int reciprocalChance, boolean checkVisibility, boolean checkCanNavigate, BiPredicate<class_1309, class_3218> predicate) {
        this.mob = mob;
        this.targetClass = targetClass;
        this.reciprocalChance = reciprocalChance;
        this.predicate = predicate;
        method_6265(EnumSet.of(class_4134.field_18408));
    }

    @Override
    public boolean method_6264() {
        if (!(mob.method_37908() instanceof class_3218 world)) return false;
        if (reciprocalChance > 0 && mob.field_5974.method_43048(reciprocalChance) != 0) return false;
        double range = mob.attribute(class_5134.field_23717);
        T found = world.method_8390(targetClass, mob.method_5829().method_1014(range),
                        e -> e != mob && e.method_5805() && (predicate == null || predicate.test(e, world)))
                .stream().min(Comparator.comparingDouble(e -> e.method_5739(mob))).orElse(null);
        if (found == null) return false;
        mob.method_5980(found);
        return true;
    }

    @Override
    public boolean method_6266() {
        class_1309 t = mob.method_5968();
        return t != null && t.method_5805() && mob.method_5739(t) <= mob.attribute(class_5134.field_23717);
    }

    @Override public void method_6270() { mob.method_5980(null); }
}
