/* Stand-in for the game's class_5258 (loot context predicate): an opaque predicate, never tested here. */
package net.minecraft;

public final class class_5258 {}
