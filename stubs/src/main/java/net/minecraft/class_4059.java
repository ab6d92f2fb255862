/* Stand-in for the game's class_4059 (animal armour item: horse or wolf). */
package net.minecraft;

public class class_4059 extends class_1792 {
    public class_4059(class_1741 material, class_9076 type, class_1792.class_1793 settings) {
        super(material.applySettings(settings, class_8051.field_48838));
    }

    /** Type. */
    public enum class_9076 {
        /** EQUESTRIAN */ field_47825,
        /** CANINE */ field_47826
    }
}
