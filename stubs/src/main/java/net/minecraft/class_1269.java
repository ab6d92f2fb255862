/* Stand-in for the game's class_1269 (action result): the outcome of a use/interaction. */
package net.minecraft;

public enum class_1269 {
    /** SUCCESS */ field_5812,
    /** CONSUME */ field_21466,
    /** FAIL */ field_5814,
    /** PASS */ field_5811
}
