/* Stand-in for the game's class_5601 (entity model layer id). */
package net.minecraft;

public record class_5601(class_2960 id, String name) {
    @Override public String toString() { return id + "#" + name; }
}
