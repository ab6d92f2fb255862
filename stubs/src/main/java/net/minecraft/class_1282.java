/* Stand-in for the game's class_1282 (damage source). */
package net.minecraft;

public class class_1282 {
}
