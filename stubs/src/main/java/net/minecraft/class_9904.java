/* Stand-in for the game's class_9904 (redstone wire orientation): passed along, may be null. */
package net.minecraft;

/**
 * Empty here; the game's orientation holds up, front and side directions.
 */
public class class_9904 {
}
