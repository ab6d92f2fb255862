/* Stand-in for the game's class_4184 (camera): follows an entity's eye position. */
package net.minecraft;

public class class_4184 {
    private class_1297 focused;
    private class_243 pos = new class_243(0, 0, 0);
    private boolean ready;

    public class_1297 method_19331() { return focused; }
    public boolean method_19332() { return ready; }
    public class_243 method_19326() { return pos; }

    /** Host: places the camera at the entity's eyes. */
    public void update(class_1297 entity) {
        focused = entity;
        ready = entity != null;
        if (entity != null) pos = new class_243(entity.method_23317(), entity.method_23320(), entity.method_23321());
    }
}
