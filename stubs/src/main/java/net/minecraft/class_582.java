/* Stand-in for the game's class_582 (feline model). */
package net.minecraft;

public class class_582<S extends class_10008> extends class_583<S> {
    /**
     * Lacks the game's four leg parts.
     */
    protected final class_630 field_3435, field_3436, field_3442, field_3437;

    public class_582(class_630 root) {
        super(root);
        field_3435 = root.method_32086("head");
        field_3436 = root.method_32086("body");
        field_3442 = root.method_32086("tail1");
        field_3437 = root.method_32086("tail2");
    }
}
