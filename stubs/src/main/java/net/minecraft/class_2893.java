/* Stand-in for the game's class_2893 (generation settings) with its feature step enum class_2895. */
package net.minecraft;

public class class_2893 {
    public enum class_2895 {
        field_13176("underground_ores");

        public final String id;

        class_2895(String id) {
            this.id = id;
        }
    }
}
