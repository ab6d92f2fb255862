/* Stand-in for the game's class_2940 (tracked data key): compared by identity. */
package net.minecraft;

public final class class_2940<T> {
    class_2940() {}
}
