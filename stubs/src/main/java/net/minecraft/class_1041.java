/* Stand-in for the game's class_1041 (window): a fixed 427x240 scaled size, no real window. */
package net.minecraft;

public class class_1041 {
    public long method_4490() { return 1L; }
    public int method_4486() { return 427; }
    public int method_4502() { return 240; }
}
