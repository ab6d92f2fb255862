/* Stand-in for the game's class_1890 (enchantment helper): levels read from a stack's enchantments component. */
package net.minecraft;

import java.util.Map;

public class class_1890 {
    /** getLevel: the level of the enchantment in the stack's enchantments component (matched by entry or key), else 0. */
    public static int method_8225(class_6880<class_1887> enchantment, class_1799 stack) {
        Map<class_6880<class_1887>, Integer> levels = stack.method_57824(class_9334.field_49633);
        if (levels == null) return 0;
        for (Map.Entry<class_6880<class_1887>, Integer> e : levels.entrySet()) {
            class_6880<class_1887> k = e.getKey();
            if (k == enchantment || (k.method_40230().isPresent() && k.method_40230().equals(enchantment.method_40230()))) return e.getValue();
        }
        return 0;
    }

    /** getItemDamage: no damage-reducing enchantments are simulated. */
    public static int method_60117(class_3218 world, class_1799 stack, int baseItemDamage) {
        return baseItemDamage;
    }

    /** getEnchantedBookWith */
    public static class_1799 method_61711(class_1889 entry) {
        class_1799 book = new class_1799(class_1802.field_8598);
        book.method_57379(class_9334.field_49643, Map.of(entry.enchantment(), entry.level()));
        return book;
    }
}
