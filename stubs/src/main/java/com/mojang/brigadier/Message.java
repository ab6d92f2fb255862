/* Small working replacement of Brigadier's Message: a text for command errors. */
package com.mojang.brigadier;

public interface Message {
    String getString();
}
