/* Stand-in for the game's class_7800 (recipe book category). */
package net.minecraft;

public enum class_7800 {
    field_40634("building_blocks"),
    field_40635("decorations"),
    field_40638("tools"),
    field_40639("combat"),
    field_40640("food"),
    field_40642("misc");

    public final String id;

    class_7800(String id) {
        this.id = id;
    }
}
