/* Stand-in for the game's class_3914 (screen handler context): the world and block position a screen was opened at, if any. */
package net.minecraft;

import java.util.function.BiConsumer;

public interface class_3914 {
    void method_17393(BiConsumer<class_1937, class_2338> consumer);
}
