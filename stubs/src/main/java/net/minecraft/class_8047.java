/* Stand-in for the game's class_8047 (forging slots manager): how many input slots a forging screen has. */
package net.minecraft;

public class class_8047 {
    public final int inputCount;

    public class_8047(int inputCount) { this.inputCount = inputCount; }
}
