/*
 * Defines two food settings; the pie passes twice the strawberry's 3 as its first value, and 1.0f
 * against 0.25f as its second.
 */
package cz.telvefen.eldergrove.init;

import net.minecraft.class_4174;

public class ModFoodComponents {
    public static final class_4174 STRAWBERRY = new class_4174.class_4175().method_19238(3).method_19237(0.25f).method_19242();
    public static final class_4174 STRAWBERRY_PIE = new class_4174.class_4175().method_19238(6).method_19237(1.0f).method_19242();
}
