/* Stand-in for the game's class_572 (biped model): named head, body and arm parts. */
package net.minecraft;

public class class_572<T extends class_10034> extends class_583<T> {
    public final class_630 field_3398, field_3391, field_3401, field_27433; // head, body, right arm, left arm

    public class_572(class_630 root) {
        super(root);
        field_3398 = root.method_32086("head");
        field_3391 = root.method_32086("body");
        field_3401 = root.method_32086("right_arm");
        field_27433 = root.method_32086("left_arm");
    }
}
