/* Stand-in for the game's class_4597 (vertex consumer provider); Recorder is the host's recording provider. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.joml.Matrix4f;

public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);

    /** Host: records what is handed to it (boxes, item stacks, models with their textures, particles). */
    class Recorder implements class_4597, class_4588 {
        public final List<Object> drawn = new ArrayList<>();
        public final List<class_1921> layers = new ArrayList<>();

        @Override public class_4588 getBuffer(class_1921 layer) { layers.add(layer); return this; }
        public void record(Object what) { drawn.add(what); }

        /** A model drawn with its texture, the matrix, its parts' pitch, yaw and roll, and its tint (ARGB). */
        public record Model(class_2960 texture, Matrix4f matrix, Map<String, float[]> parts, int color) {}

        public void record(class_583<?> model, class_2960 texture, class_4587 matrices, int color) {
            drawn.add(new Model(texture, matrices.top(), model.root.pose(), color));
        }
    }
}
