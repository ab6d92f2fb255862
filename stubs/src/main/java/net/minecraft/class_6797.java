/* Stand-in for the game's class_6797 (placement modifier). */
package net.minecraft;

public abstract class class_6797 {
}
