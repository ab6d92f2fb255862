/* Stand-in for the game's class_10017 (entity render state): the base snapshot a renderer fills each frame. */
package net.minecraft;

public class class_10017 {
    public float field_53328; // age in ticks plus tick delta
}
