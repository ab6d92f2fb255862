/* Stand-in for the game's class_1309 (living entity): health, hands and equipment, item use, status effects, attributes. */
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    private final class_5132 attributes;
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private final Map<class_1294, class_1293> effects = new LinkedHashMap<>();
    private float health;
    private class_1268 activeHand = class_1268.field_5808;
    private class_1799 activeItem = class_1799.field_8037;
    private int itemUseTime;
    private int handSwingTicks;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        class_5132 defaults = type != null ? type.getDefaultAttributes() : null;
        this.attributes = (defaults != null ? defaults : method_26827().method_26866()).copy();
        this.health = method_6063();
    }

    public static class_5132.class_5133 method_26827() {
        return class_5132.method_26861().method_26867(class_5134.field_23716).method_26867(class_5134.field_23719);
    }

    // health
    public float method_6032() { return health; }
    public float method_6063() { return (float) attribute(class_5134.field_23716); }
    public void method_6033(float health) { this.health = Math.max(0, Math.min(health, method_6063())); }
    @Override
    public boolean method_5805() { return super.method_5805() && health > 0; }
    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        if (method_5655() || amount <= 0) return false;
        method_6033(health - amount);
        if (health <= 0) {
            if (this instanceof class_1657) method_6033(method_6063()); // players respawn in place
            else method_31472();
        }
        return true;
    }
    public class_1324 method_5996(class_5134 attribute) { return attributes.method_26854(attribute); }
    double attribute(class_5134 attribute) { return attributes.getValue(attribute); }

    // hands and equipment
    public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.field_8037); }
    public void method_5673(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }
    private static class_1304 slotOf(class_1268 hand) { return hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171; }
    public class_1799 method_5998(class_1268 hand) { return method_6118(slotOf(hand)); }
    public void method_6122(class_1268 hand, class_1799 stack) { method_5673(slotOf(hand), stack); }
    public class_1799 method_6047() { return method_6118(class_1304.field_6173); }
    public class_1799 method_6079() { return method_6118(class_1304.field_6171); }
    public void method_6104(class_1268 hand) { handSwingTicks = 6; }
    protected void method_6119() { if (handSwingTicks > 0) handSwingTicks--; }

    // item use (bows)
    public void method_6019(class_1268 hand) { activeHand = hand; activeItem = method_5998(hand); itemUseTime = 0; }
    public boolean method_6115() { return !activeItem.method_7960(); }
    public class_1799 method_6030() { return activeItem; }
    public class_1268 method_6058() { return activeHand; }
    public int method_6048() { return itemUseTime; }
    /** stopUsingItem: the item's release runs with the use ticks left (a use lasts up to 72000), then the use ends. */
    public void method_6075() {
        // The game counts down from the item's own maximum use time, so the fixed 72000 matches it
        // only for items with that maximum, such as bows.
        if (!activeItem.method_7960()) activeItem.method_7909().method_7840(activeItem, method_37908(), this, 72000 - itemUseTime);
        activeItem = class_1799.field_8037;
    }

    // status effects
    public boolean method_6092(class_1293 effect) {
        if (effect.method_5579() == class_1294.field_5915) { // instant health heals at once
            method_6033(health + (4 << effect.method_5578()));
            return true;
        }
        class_1293 old = effects.get(effect.method_5579());
        // An equal or higher amplifier replaces the old effect outright here, even with a shorter
        // duration, while the game keeps the longer duration when the amplifiers tie.
        if (old != null && old.method_5578() > effect.method_5578()) return false;
        effects.put(effect.method_5579(), effect);
        return true;
    }
    /** Host: the status effects currently on this entity. */
    public Map<class_1294, class_1293> getStatusEffects() { return Collections.unmodifiableMap(effects); }

    public boolean method_6109() { return false; }
    public float method_17825() { return method_6109() ? 0.5f : 1.0f; }
    public boolean method_5874(class_3218 world, class_1309 other) { return true; }

    @Override
    public void method_5773() {
        super.method_5773();
        method_6007();
        if (!activeItem.method_7960()) itemUseTime++;
        for (class_1294 key : new ArrayList<>(effects.keySet())) {
            if (!effects.get(key).tick()) effects.remove(key);
        }
    }

    /** Movement and AI step; mobs run their goals here. */
    public void method_6007() { method_6119(); }
}
