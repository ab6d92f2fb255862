/* Stand-in for the game's class_2622 (block entity update packet): position and the entity's update NBT. */
package net.minecraft;

public class class_2622 implements class_2596<class_2602> {
    public final class_2338 pos;
    public final class_2586 blockEntity;

    private class_2622(class_2586 blockEntity) { this.pos = blockEntity.method_11016(); this.blockEntity = blockEntity; }

    public static class_2622 method_38585(class_2586 blockEntity) { return new class_2622(blockEntity); }
}
