/* Stand-in for the game's class_265 (voxel shape): a list of boxes in block units. */
package net.minecraft;

import java.util.List;

public class class_265 {
    private final List<class_238> boxes;

    public class_265(List<class_238> boxes) { this.boxes = List.copyOf(boxes); }

    public List<class_238> boxes() { return boxes; }
}
