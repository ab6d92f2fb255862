/* Stand-in for the game's class_1293 (status effect instance): effect, remaining duration, amplifier. */
package net.minecraft;

public class class_1293 {
    private final class_1294 effect;
    private int duration;
    private final int amplifier;

    public class_1293(class_1294 effect, int duration, int amplifier) { this(effect, duration, amplifier, false, true); }

    public class_1293(class_1294 effect, int duration, int amplifier, boolean ambient, boolean showParticles) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier; // ambient and particle flags only affect rendering
    }

    public class_1294 method_5579() { return effect; }
    public int method_5584() { return duration; }
    public int method_5578() { return amplifier; }

    /** Host: counts one tick down; false once the effect has run out. */
    public boolean tick() { return --duration > 0; }

    @Override
    public String toString() { return effect + " x" + (amplifier + 1) + ", " + duration + " ticks"; }
}
