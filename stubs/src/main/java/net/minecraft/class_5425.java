/* Stand-in for the game's class_5425 (server world access). */
package net.minecraft;

/**
 * No members here; the game's interface declares toServerWorld.
 */
public interface class_5425 extends class_1922 {}
