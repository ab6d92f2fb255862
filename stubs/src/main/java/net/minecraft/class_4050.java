/* Stand-in for the game's class_4050 (entity pose). */
package net.minecraft;

public enum class_4050 {
    /**
     * Only two poses exist here; the game's enum has many more.
     */
    field_18076, field_18081
}
