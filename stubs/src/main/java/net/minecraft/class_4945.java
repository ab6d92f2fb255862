/* Stand-in for the game's class_4945 (texture key): a texture slot name in a model. */
package net.minecraft;

public record class_4945(String name) {
    public static final class_4945 field_23015 = new class_4945("top");
    static final class_4945 ALL = new class_4945("all");
    static final class_4945 SIDE = new class_4945("side");
    static final class_4945 BOTTOM = new class_4945("bottom");
    static final class_4945 END = new class_4945("end");
    static final class_4945 TEXTURE = new class_4945("texture");
    static final class_4945 LAYER0 = new class_4945("layer0");
    static final class_4945 LAYER1 = new class_4945("layer1");
}
