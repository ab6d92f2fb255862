/* Stand-in for the game's class_9274 (attribute modifier slot). */
package net.minecraft;

/**
 * MAINHAND is the only slot here; the game's enum has more.
 */
public enum class_9274 {
    /** MAINHAND */ field_49217
}
