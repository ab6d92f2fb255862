/* Stand-in for the game's class_1836 (tooltip type): basic or advanced tooltips. */
package net.minecraft;

public interface class_1836 {
}
