/* Stand-in for the game's class_7 (path node type); only the water penalty is asked for. */
package net.minecraft;

public enum class_7 {
    field_18
}
