/* Stand-in for the game's class_5609 (model data): the names of the root's parts. */
package net.minecraft;

import java.util.List;

public class class_5609 {
    final List<String> parts;

    public class_5609(String... parts) { this.parts = List.of(parts); }
}
