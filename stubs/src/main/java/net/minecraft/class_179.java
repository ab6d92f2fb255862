/* Stand-in for the game's class_179 (advancement criterion trigger): its conditions codec; binds conditions into an advancement criterion. */
package net.minecraft;

import com.mojang.serialization.Codec;

public interface class_179<T> {
    Codec<T> method_54937();

    default class_175<T> method_53699(T conditions) { return new class_175<>(this, conditions); }
}
