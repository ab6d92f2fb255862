/* Stand-in for the game's class_1842 (potion): a base name and its effects. */
package net.minecraft;

import java.util.List;

public class class_1842 {
    private final String baseName;
    private final List<class_1293> effects;

    public class_1842(String baseName, class_1293... effects) {
        this.baseName = baseName;
        this.effects = List.of(effects);
    }

    /** getEffects */
    public List<class_1293> method_8049() {
        return effects;
    }

    @Override
    public String toString() {
        return baseName;
    }
}
