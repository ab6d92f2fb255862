/* Stand-in for the game's class_8051 (equipment type): armour piece kinds with their base durability. */
package net.minecraft;

public enum class_8051 {
    /** HELMET */ field_41934(11),
    /** CHESTPLATE */ field_41935(16),
    /** LEGGINGS */ field_41936(15),
    /** BOOTS */ field_41937(13),
    /** BODY */ field_48838(16);

    private final int baseDurability;

    class_8051(int baseDurability) {
        this.baseDurability = baseDurability;
    }

    int maxDamage(int multiplier) {
        return baseDurability * multiplier;
    }
}
