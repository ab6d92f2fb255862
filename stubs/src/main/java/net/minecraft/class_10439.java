/* Stand-in for the game's class_10439 (item model) and its unbaked form class_10441, kept as type + fields. */
package net.minecraft;

import java.util.Map;

public interface class_10439 {
    record class_10441(String type, Map<String, Object> fields) {}
}
