/*
 * Registers five data component types, each keyed "eldergrove:<id>" in class_7923.field_49658.
 * Each builder is given one Codec twice: once directly and once wrapped by
 * class_9135.method_56896. Registration runs in the static field initializers, in declaration
 * order, when the class first loads.
 */
package cz.telvefen.eldergrove.init;

import com.mojang.serialization.Codec;

import cz.telvefen.eldergrove.Eldergrove;

import java.util.function.UnaryOperator;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9135;
import net.minecraft.class_9331;

public class ModComponents {
    public static final class_9331<String> QUEST_ID = register("quest_id", (builder) -> builder.method_57881(Codec.STRING).method_57882(class_9135.method_56896(Codec.STRING)).method_59871());
    public static final class_9331<Boolean> ACTIVE = register("active", (builder) -> builder.method_57881(Codec.BOOL).method_57882(class_9135.method_56896(Codec.BOOL)).method_59871());
    public static final class_9331<Integer> OFFSET_X = register("offset_x", (builder) -> builder.method_57881(Codec.INT).method_57882(class_9135.method_56896(Codec.INT)).method_59871());
    public static final class_9331<Integer> OFFSET_Y = register("offset_y", (builder) -> builder.method_57881(Codec.INT).method_57882(class_9135.method_56896(Codec.INT)).method_59871());
    public static final class_9331<Integer> CHARGE = register("charge", (builder) -> builder.method_57881(Codec.INT).method_57882(class_9135.method_56896(Codec.INT)).method_59871());

    /**
     * Calling this forces the class to load, which runs the register calls above; the body itself
     * only logs.
     */
    public static void initialize() {
        Eldergrove.LOGGER.info("Registering data components for eldergrove");
    }

    /**
     * Applies the caller's lambda to a fresh builder from method_57873, builds the result, and
     * registers it under the given id in the eldergrove namespace.
     */
    private static <T> class_9331<T> register(String id, UnaryOperator<class_9331.class_9332<T>> builderOperator) {
        return class_2378.method_10230(class_7923.field_49658, class_2960.method_60655("eldergrove", id), builderOperator.apply(class_9331.method_57873()).method_57880());
    }
}
