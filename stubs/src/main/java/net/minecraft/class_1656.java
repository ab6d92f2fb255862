/* Stand-in for the game's class_1656 (player abilities): flying and creative mode. */
package net.minecraft;

public class class_1656 {
    public boolean field_7479;
    public boolean field_7477;
}
