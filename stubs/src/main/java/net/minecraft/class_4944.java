/* Stand-in for the game's class_4944 (texture map): texture key -> texture id. */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_4944 {
    final Map<class_4945, class_2960> textures = new LinkedHashMap<>();

    public class_4944 method_25868(class_4945 key, class_2960 texture) {
        textures.put(key, texture);
        return this;
    }

    public static class_2960 method_25866(class_2248 block, String suffix) {
        class_2960 id = class_4941.method_25842(block);
        return class_2960.method_60655(id.method_12836(), id.method_12832() + suffix);
    }

    static class_4944 of(class_4945 key, class_2960 texture) {
        return new class_4944().method_25868(key, texture);
    }

    class_4944 copy() {
        class_4944 c = new class_4944();
        c.textures.putAll(textures);
        return c;
    }
}
