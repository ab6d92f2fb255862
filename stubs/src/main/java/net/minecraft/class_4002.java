/* Stand-in for the game's class_4002 (sprite provider): no sprites in the stand-in. */
package net.minecraft;

public interface class_4002 {
}
