/* Stand-in for the game's class_1358 (look at entity goal with a start chance). */
package net.minecraft;

public class class_1358 extends class_1361 {
    private final float chance;

    public class_1358(class_1308 mob, Class<? extends class_1309> targetType, float range, float chance) {
        super(mob, targetType, range);
        this.chance = chance;
    }

    @Override
    public boolean method_6264() { return mob.field_5974.method_43057() < chance && super.method_6264(); }
}
