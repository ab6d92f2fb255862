/* Stand-in for the game's class_9014 (score access): reads and writes one holder's score of one objective. */
package net.minecraft;

public interface class_9014 {
    int method_55409();

    void method_55410(int score);

    default int method_55414(int amount) {
        int v = method_55409() + amount;
        method_55410(v);
        return v;
    }
}
