/* Stand-in for the game's class_1355 (goal selector): runs goals by priority when the mob ticks. */
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class class_1355 {
    private static final class Entry {
        final int priority;
        final class_1352 goal;
        boolean running;
        Entry(int priority, class_1352 goal) { this.priority = priority; this.goal = goal; }
    }

    private final List<Entry> entries = new ArrayList<>();

    public void method_6277(int priority, class_1352 goal) {
        entries.add(new Entry(priority, goal));
        entries.sort(Comparator.comparingInt(e -> e.priority));
    }

    /**
     * One AI step: running goals that should not continue stop; in priority order, a goal that can
     * start does so if no running goal with the same or better priority uses one of its controls
     * (worse-priority holders of those controls are stopped); then every running goal ticks.
     */
    void tick() {
        for (Entry e : entries) {
            if (e.running && !e.goal.method_6266()) { e.running = false; e.goal.method_6270(); }
        }
        for (Entry e : entries) {
            if (e.running || !free(e) || !e.goal.method_6264()) continue;
            for (Entry other : entries) {
                // Holders stop here without a canStop check, unlike the game, where a goal that
                // cannot stop is never replaced.
                if (other.running && shares(other, e)) { other.running = false; other.goal.method_6270(); }
            }
            e.running = true;
            e.goal.method_6269();
        }
        for (Entry e : entries) if (e.running) e.goal.method_6268();
    }

    private boolean free(Entry e) {
        for (Entry other : entries) {
            if (other.running && other.priority <= e.priority && shares(other, e)) return false;
        }
        return true;
    }

    private static boolean shares(Entry a, Entry b) {
        for (class_1352.class_4134 c : a.goal.controls()) if (b.goal.controls().contains(c)) return true;
        return false;
    }
}
