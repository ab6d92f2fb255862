/* Stand-in for the game's class_5561 (container viewer counter): counts viewers, calls open/close hooks, rechecks on a scheduled tick. */
package net.minecraft;

/**
 * Counts viewers and calls the open, close and count hooks as the game's counter does, but emits
 * no container open or close game events, which the game's counter does.
 */
public abstract class class_5561 {
    private int viewerCount;

    protected abstract void method_31681(class_1937 world, class_2338 pos, class_2680 state);
    protected abstract void method_31683(class_1937 world, class_2338 pos, class_2680 state);
    protected abstract void method_31682(class_1937 world, class_2338 pos, class_2680 state, int oldViewerCount, int newViewerCount);
    protected abstract boolean method_31679(class_1657 player);

    public void method_31684(class_1657 player, class_1937 world, class_2338 pos, class_2680 state) {
        int old = viewerCount++;
        if (old == 0) {
            method_31681(world, pos, state);
            if (world instanceof class_3218 sw) sw.scheduleBlockTick(pos, state.method_26204(), 5);
        }
        method_31682(world, pos, state, old, viewerCount);
    }

    public void method_31685(class_1657 player, class_1937 world, class_2338 pos, class_2680 state) {
        int old = viewerCount;
        if (old == 0) return;
        viewerCount--;
        if (viewerCount == 0) method_31683(world, pos, state);
        method_31682(world, pos, state, old, viewerCount);
    }

    /** Recount the players of the world that still view this container. */
    public void method_31686(class_1937 world, class_2338 pos, class_2680 state) {
        int count = 0;
        for (class_1657 p : world.method_18467(class_1657.class, new class_238(pos).method_1014(5))) if (method_31679(p)) count++;
        int old = viewerCount;
        if (old != count) {
            viewerCount = count;
            if (count == 0) method_31683(world, pos, state);
            else if (old == 0) method_31681(world, pos, state);
            method_31682(world, pos, state, old, count);
        }
        if (count > 0 && world instanceof class_3218 sw) sw.scheduleBlockTick(pos, state.method_26204(), 5);
    }

}
