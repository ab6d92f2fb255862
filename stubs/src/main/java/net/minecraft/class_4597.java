/* Stand-in for the game's class_4597 (vertex consumer provider); Recorder is the host's recording provider. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);

    /** Host: records what is handed to it (boxes, item stacks, models with their textures). */
    class Recorder implements class_4597, class_4588 {
        public final List<Object> drawn = new ArrayList<>();
        public final List<class_1921> layers = new ArrayList<>();

        @Override public class_4588 getBuffer(class_1921 layer) { layers.add(layer); return this; }
        public void record(Object what) { drawn.add(what); }
    }
}
