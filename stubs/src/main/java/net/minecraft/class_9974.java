/* Stand-in for the game's class_9974 (vertex rendering helpers): boxes are recorded. */
package net.minecraft;

public class class_9974 {
    public static void method_62295(class_4587 matrices, class_4588 consumer, class_238 box, float r, float g, float b, float a) {
        // Only the box is recorded; the game draws its edges as lines.
        if (consumer instanceof class_4597.Recorder rec) rec.record(box);
    }
}
