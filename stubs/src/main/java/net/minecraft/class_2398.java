/* Stand-in for the game's class_2398 (particle types); particles are only handed to the world, which records or ignores them. */
package net.minecraft;

public class class_2398 {
    public static final class_2400 field_11204 = new class_2400(false);
    public static final class_2400 field_11219 = new class_2400(false);
    public static final class_2400 field_11231 = new class_2400(false);
    public static final class_2400 field_11236 = new class_2400(false);
    public static final class_2400 field_17430 = new class_2400(true);
    public static final class_2400 field_22246 = new class_2400(false);
    public static final class_2400 field_29644 = new class_2400(false);
    public static final class_2400 field_43379 = new class_2400(false);
}
