/* Stand-in for the game's class_2520 (NBT element). */
package net.minecraft;

public interface class_2520 {
    /** The element as a plain string (a string tag's value; others their toString). */
    default String method_10714() { return toString(); }

    /** Host: the NBT type id (8 string, 9 list, 10 compound, 11 int array, 1 byte, 3 int). */
    byte method_10711();

    class_2520 method_10707();
}
