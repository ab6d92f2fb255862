/* Stand-in for the game's class_3915 (screen handler property): an int value. */
package net.minecraft;

public class class_3915 {
    private int value;

    public int method_17407() { return value; }

    public void method_17404(int value) { this.value = value; }
}
