/* Stand-in for the game's class_2561 (text): literal or translatable content with a style and siblings. */
package net.minecraft;

public interface class_2561 {
    String getString();

    static class_5250 method_43470(String literal) { return new class_5250(literal, null, new Object[0]); }

    static class_5250 method_43471(String key) { return new class_5250(null, key, new Object[0]); }

    static class_5250 method_43469(String key, Object... args) { return new class_5250(null, key, args); }

    static class_2561 method_30163(String literal) { return method_43470(literal); }
}
