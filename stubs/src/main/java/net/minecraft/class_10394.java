/* Stand-in for the game's class_10394 (equipment asset): the type of equipment asset registry keys. */
package net.minecraft;

public interface class_10394 {
}
