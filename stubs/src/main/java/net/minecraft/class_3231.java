/* Stand-in for the game's class_3231 (entity tracker entry); no tracking is done here. */
package net.minecraft;

/**
 * Empty here. The game's entry sends an entity's packets to the players tracking it.
 */
public class class_3231 {
}
