/* Stand-in for the game's class_2604 (entity spawn packet): position and one int of entity data. */
package net.minecraft;

public class class_2604 implements class_2596<class_2602> {
    final double x, y, z;
    private final int entityData;

    public class_2604(class_1297 entity, int entityData, class_2338 pos) {
        this.x = entity.method_23317();
        this.y = entity.method_23318();
        this.z = entity.method_23321();
        this.entityData = entityData;
    }

    public int method_11166() { return entityData; }
}
