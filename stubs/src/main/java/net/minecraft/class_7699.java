/* Stand-in for the game's class_7699 (feature flag set). */
package net.minecraft;

public class class_7699 {
    private static final class_7699 EMPTY = new class_7699();

    public static class_7699 method_45397() { return EMPTY; }
}
