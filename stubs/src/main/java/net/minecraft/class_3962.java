/* Stand-in for the game's class_3962 (composter block): the item -> compost chance map. */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_3962 extends class_2248 {
    public static final Map<class_1935, Float> field_17566 = new HashMap<>();

    public class_3962(class_4970.class_2251 settings) { super(settings); }
}
