/* Stand-in for the game's class_1935 (item convertible): anything that names an item. */
package net.minecraft;

public interface class_1935 {
    class_1792 method_8389();
}
