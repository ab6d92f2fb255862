/* Stand-in for the game's class_8790 (recipe exporter): receives each generated recipe with its advancement. */
package net.minecraft;

public interface class_8790 {
    void method_53819(class_5321<class_1860<?>> key, class_1860<?> recipe, class_8779 advancement);

    default class_161.class_162 method_53818() {
        return class_161.class_162.method_707();
    }
}
