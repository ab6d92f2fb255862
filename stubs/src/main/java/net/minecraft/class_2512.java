/* Stand-in for the game's class_2512 (NBT helper): block positions as int arrays. */
package net.minecraft;

import java.util.Optional;

public final class class_2512 {
    private class_2512() {}

    public static class_2520 method_10692(class_2338 pos) {
        return new class_2495(new int[]{pos.method_10263(), pos.method_10264(), pos.method_10260()});
    }

    public static Optional<class_2338> method_10691(class_2487 nbt, String key) {
        if (nbt.entries.get(key) instanceof class_2495 a && a.method_10588().length == 3) {
            int[] i = a.method_10588();
            return Optional.of(new class_2338(i[0], i[1], i[2]));
        }
        return Optional.empty();
    }
}
