/* Stand-in for the game's class_4970 (abstract block): its settings and the overridable block callbacks. */
package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.function.ToIntFunction;

public abstract class class_4970 {
    protected final class_2251 settings;

    /**
     * No check here; the game's constructor throws when the settings carry no registry key.
     */
    protected class_4970(class_2251 settings) { this.settings = settings; }

    public class_2251 settings() { return settings; }

    protected abstract MapCodec<? extends class_2248> method_53969();

    /** Outline shape; a full cube unless overridden. */
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_2248.method_9541(0, 0, 0, 16, 16, 16);
    }
    protected class_2680 method_9598(class_2680 state, class_2470 rotation) { return state; }
    protected class_2680 method_9569(class_2680 state, class_2415 mirror) { return state; }
    /** Called by the world after this state was placed. */
    protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) { }
    /** Called by the world before this state is replaced; the block entity is still present. */
    protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        if (this instanceof class_2237 && !state.method_27852(newState.method_26204())) world.method_8544(pos);
    }
    protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_9904 wireOrientation, boolean notify) { }
    /** Use with an empty hand (or after the item declined). */
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) { return class_1269.field_5811; }
    /** Random tick (blocks whose settings tick randomly). */
    protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) { }
    /** Scheduled tick (see class_3218.scheduleBlockTick). */
    protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) { }

    /** Block settings: keeps what the mod sets; every setter returns this. */
    public static class class_2251 {
        public class_5321<class_2248> key;
        public float hardness, resistance;
        public boolean collidable = true, opaque = true, solid, requiresTool, randomTicks, dynamicBounds;
        public class_2498 sounds = class_2498.field_11544;
        public class_3619 pistonBehavior = class_3619.field_15974;
        /**
         * Null until set, where the game defaults to a clear map colour.
         */
        public class_3620 mapColor;
        public ToIntFunction<class_2680> luminance = s -> 0;

        public static class_2251 method_9637() { return new class_2251(); }

        /** Copies the settings of a block (not its registry key). */
        public static class_2251 method_9630(class_4970 block) {
            // dynamicBounds is not copied here, unlike the game's copy.
            class_2251 o = block.settings, s = new class_2251();
            s.hardness = o.hardness; s.resistance = o.resistance; s.collidable = o.collidable; s.opaque = o.opaque;
            s.solid = o.solid; s.requiresTool = o.requiresTool; s.randomTicks = o.randomTicks; s.sounds = o.sounds;
            s.pistonBehavior = o.pistonBehavior; s.mapColor = o.mapColor; s.luminance = o.luminance;
            return s;
        }

        public class_2251 method_63500(class_5321<class_2248> key) { this.key = key; return this; }
        public class_2251 method_9629(float hardness, float resistance) { this.hardness = hardness; this.resistance = resistance; return this; }
        public class_2251 method_9632(float strength) { return method_9629(strength, strength); }
        public class_2251 method_9618() { return method_9629(0, 0); }
        public class_2251 method_22488() { opaque = false; return this; }
        public class_2251 method_9634() { collidable = false; opaque = false; return this; }
        public class_2251 method_51369() { solid = true; return this; }
        public class_2251 method_29292() { requiresTool = true; return this; }
        public class_2251 method_9640() { randomTicks = true; return this; }
        public class_2251 method_9626(class_2498 sounds) { this.sounds = sounds; return this; }
        public class_2251 method_50012(class_3619 behavior) { pistonBehavior = behavior; return this; }
        public class_2251 method_31710(class_3620 color) { mapColor = color; return this; }
        public class_2251 method_9631(ToIntFunction<class_2680> luminance) { this.luminance = luminance; return this; }
    }
}
