/* Stand-in for the game's class_1530 (decoration entity hung on a wall): facing, attached block, box; breaks when damaged. */
package net.minecraft;

public abstract class class_1530 extends class_1297 {
    protected class_2350 field_7099 = class_2350.field_11035;
    protected class_2338 field_51589;
    private class_238 box;

    protected class_1530(class_1299<? extends class_1530> type, class_1937 world) { super(type, world); }

    protected class_1530(class_1299<? extends class_1530> type, class_1937 world, class_2338 pos) {
        this(type, world);
        this.field_51589 = pos;
    }

    public class_2338 method_59940() { return field_51589; }

    public void method_6892(class_2350 facing) {
        this.field_7099 = facing;
        setRotation(facing.method_10161() * 90f, 0);
        method_6895();
    }

    /** Recomputes the box from the attached block and facing, and centres the entity in it. */
    protected void method_6895() {
        if (field_51589 == null) return;
        box = method_59943(field_51589, field_7099);
        method_5814((box.field_1323 + box.field_1320) / 2, (box.field_1322 + box.field_1325) / 2, (box.field_1321 + box.field_1324) / 2);
    }

    protected abstract class_238 method_59943(class_2338 pos, class_2350 side);

    @Override
    public class_238 method_5829() { return box != null ? box : super.method_5829(); }

    /** Fits when every block it covers is air and every block behind it is not. */
    public boolean method_6888() {
        if (box == null) return false;
        class_1937 world = method_37908();
        class_2350 back = field_7099.method_10153();
        double e = 1.0E-6;
        for (int x = (int) Math.floor(box.field_1323 + e); x < Math.ceil(box.field_1320 - e); x++)
            for (int y = (int) Math.floor(box.field_1322 + e); y < Math.ceil(box.field_1325 - e); y++)
                for (int z = (int) Math.floor(box.field_1321 + e); z < Math.ceil(box.field_1324 - e); z++) {
                    class_2338 p = new class_2338(x, y, z);
                    // Any non-air block behind counts as support and overlapping decorations are
                    // ignored; the game needs solid backing and no overlap.
                    if (!world.method_8320(p).method_26215() || world.method_8320(p.method_10093(back)).method_26215()) return false;
                }
        return true;
    }

    public void method_6894() {}
    public abstract void method_6889(class_3218 world, class_1297 breaker);

    /** Any damage breaks it (the breaker is not known here). */
    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        if (!method_5805()) return false;
        method_31472();
        method_6889(world, null);
        return true;
    }
}
