/* Stand-in for the game's class_1109 (positioned sound instance): the sound and where it plays. */
package net.minecraft;

public record class_1109(class_3414 sound, float volume, float pitch, double x, double y, double z) {
    public static class_1109 method_47978(class_6880<class_3414> sound, float pitch) {
        return new class_1109(sound.comp_349(), 0.25F, pitch, 0, 0, 0);
    }

    public static class_1109 method_25467(class_3414 sound, class_5819 random, double x, double y, double z) {
        return new class_1109(sound, 1.0F, 1.0F, x, y, z);
    }
}
