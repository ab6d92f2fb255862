/* Stand-in for the game's class_1308 (mob): goal and target selectors, navigation, controls, target, ambient sounds, interaction. */
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public abstract class class_1308 extends class_1309 {
    public final class_1355 field_6201 = new class_1355();
    public final class_1355 field_6185 = new class_1355();
    private final class_1408 navigation;
    private final class_1335 moveControl = new class_1335();
    private final class_1333 lookControl;
    private final Map<class_7, Float> pathfindingPenalties = new EnumMap<>(class_7.class);
    private class_1309 target;
    private boolean aiDisabled, persistent, canPickUpLoot;
    private int ambientSoundTicks;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        this.navigation = method_5965(world);
        this.lookControl = new class_1333(this);
        if (world != null && !world.method_8608()) method_5959();
    }

    public static class_5132.class_5133 method_26828() {
        return class_1309.method_26827().method_26868(class_5134.field_23717, 16.0);
    }

    protected void method_5959() {}
    protected class_1408 method_5965(class_1937 world) { return new class_1409(this, world); }
    public class_1408 method_5942() { return navigation; }
    public class_1335 method_5962() { return moveControl; }
    public class_1333 method_5988() { return lookControl; }
    public int method_5978() { return 40; }
    /**
     * An unset node type gives 8 here, unlike the game, which falls back to each node type's own
     * default penalty.
     */
    public float method_5944(class_7 type) { return pathfindingPenalties.getOrDefault(type, 8.0f); }
    public void method_5941(class_7 type, float penalty) { pathfindingPenalties.put(type, penalty); }

    public class_1309 method_5968() { return target; }
    public void method_5980(class_1309 target) { this.target = target; }
    public void method_5977(boolean disabled) { aiDisabled = disabled; }
    public void method_5971() { persistent = true; }
    public void method_5952(boolean canPickUpLoot) { this.canPickUpLoot = canPickUpLoot; }

    // ambient sounds: one every method_5970() ticks
    public int method_5970() { return 80; }
    public void method_5966() { method_5783(method_5994(), 1.0f, 1.0f); }
    protected class_3414 method_5994() { return null; }

    /** Melee hit: the target takes this mob's attack damage. */
    public boolean method_6121(class_3218 world, class_1297 target) {
        boolean hit = target.method_64397(world, method_48923().method_48830(), (float) attribute(class_5134.field_23721));
        if (hit && target instanceof class_1309 living && !living.method_5805()) method_5874(world, living);
        return hit;
    }

    /** Host entry for a player's right click; mobs answer through method_5992. */
    @Override
    public class_1269 method_5688(class_1657 player, class_1268 hand) { return method_5992(player, hand); }
    protected class_1269 method_5992(class_1657 player, class_1268 hand) { return class_1269.field_5811; }

    @Override
    public void method_5773() {
        super.method_5773();
        // The sound plays exactly every method_5970() ticks here, even for a dead mob, while the
        // game plays it by random chance, no sooner than that delay after the last one.
        if (++ambientSoundTicks >= method_5970()) {
            ambientSoundTicks = 0;
            method_5966();
        }
    }

    /** AI step on the server: targets, goals, navigation, then the mob's own tick. */
    @Override
    public void method_6007() {
        if (method_37908() instanceof class_3218 world && !aiDisabled && method_5805()) {
            if (target != null && !target.method_5805()) target = null;
            field_6185.tick();
            field_6201.tick();
            navigation.tick();
            method_5958(world);
        }
        super.method_6007();
    }

    protected void method_5958(class_3218 world) {}
}
