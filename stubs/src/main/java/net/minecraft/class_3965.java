/* Stand-in for the game's class_3965 (block hit result): block position and hit face. */
package net.minecraft;

public class class_3965 extends class_239 {
    private final class_2338 blockPos;
    private final class_2350 side;
    private final boolean missed;

    /**
     * insideBlock is dropped here; the game's block hit result keeps it and reports it through its
     * own getter.
     */
    public class_3965(class_243 pos, class_2350 side, class_2338 blockPos, boolean insideBlock) { this(pos, side, blockPos, false, insideBlock); }

    private class_3965(class_243 pos, class_2350 side, class_2338 blockPos, boolean missed, boolean insideBlock) {
        super(pos);
        this.blockPos = blockPos; this.side = side; this.missed = missed;
    }

    public static class_3965 method_17778(class_243 pos, class_2350 side, class_2338 blockPos) { return new class_3965(pos, side, blockPos, true, false); }

    public class_2338 method_17777() { return blockPos; }
    public class_2350 method_17780() { return side; }
    @Override public class_239.class_240 method_17783() { return missed ? class_240.field_1333 : class_240.field_1332; }
}
