/* Stand-in for the game's class_4588 (vertex consumer): nothing is drawn. */
package net.minecraft;

public interface class_4588 {
}
