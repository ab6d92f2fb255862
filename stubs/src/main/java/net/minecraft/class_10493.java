/* Stand-in for the game's class_10493 (select item-model properties): id -> property type. */
package net.minecraft;

public class class_10493 {
    public static final class_10459.IdMapper<class_2960, class_10494.class_10495<?, ?>> field_55421 = new class_10459.IdMapper<>();
}
