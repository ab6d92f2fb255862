/* Stand-in for the game's class_175 (advancement criterion): a trigger with its conditions. */
package net.minecraft;

public record class_175<T>(class_179<T> comp_1852, T comp_1853) {}
