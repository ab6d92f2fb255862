/* Stand-in for the game's class_1299 (entity type): factory, spawn group, dimensions; creates entities. */
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1530> field_6120 = class_1300.<class_1530>method_5903(null, class_1311.field_17715).method_17687(0.5f, 0.5f).build("painting");
    public static final class_1299<class_1538> field_6112 = class_1300.<class_1538>method_5903(class_1538::new, class_1311.field_17715).method_17687(0.0f, 0.0f).build("lightning_bolt");
    public static final class_1299<class_4466> field_20346 = class_1300.<class_4466>method_5903(class_4466::new, class_1311.field_6294).method_17687(0.7f, 0.6f).build("bee");
    public static final class_1299<class_1667> field_6122 = class_1300.<class_1667>method_5903(class_1667::new, class_1311.field_17715).method_17687(0.5f, 0.5f).build("arrow");
    public static final class_1299<class_1542> field_6052 = class_1300.<class_1542>method_5903(class_1542::new, class_1311.field_17715).method_17687(0.25f, 0.25f).build("item");
    public static final class_1299<class_1686> field_6045 = class_1300.<class_1686>method_5903(class_1686::new, class_1311.field_17715).method_17687(0.25f, 0.25f).build("potion");
    public static final class_1299<class_3222> field_6097 = class_1300.<class_3222>method_5903(null, class_1311.field_17715).method_17687(0.6f, 1.8f).build("player");

    static { // the game's default attributes for the bees the mod spawns
        // Max health is not set, so it stays the stub default; the game's bee sets 10.
        field_20346.setDefaultAttributes(class_1308.method_26828().method_26868(class_5134.field_23719, 0.3)
                .method_26868(class_5134.field_23720, 0.6).method_26867(class_5134.field_23721).method_26866());
    }

    private final class_4049<T> factory;
    private final class_1311 spawnGroup;
    private final float width, height;
    private final String name;
    private class_5132 defaultAttributes;

    private class_1299(class_4049<T> factory, class_1311 spawnGroup, float width, float height, String name) {
        this.factory = factory;
        this.spawnGroup = spawnGroup;
        this.width = width;
        this.height = height;
        this.name = name;
    }

    /** Host: a new entity of this type in the world (not yet spawned). */
    public T create(class_1937 world) { return factory.create(this, world); }
    public float getWidth() { return width; }
    public float getHeight() { return height; }
    /** Host: the default attributes FabricDefaultAttributeRegistry registered for this type (null if none). */
    public class_5132 getDefaultAttributes() { return defaultAttributes; }
    public void setDefaultAttributes(class_5132 attributes) { this.defaultAttributes = attributes; }

    /** Copies stored entity data from an item onto a freshly placed entity. */
    public static void method_5881(class_1937 world, class_1657 player, class_1297 entity, class_9279 data) {
        // Items in this stand-in never carry entity data, so there is nothing to copy.
    }

    @Override
    public String toString() { return name; }

    /** Entity factory. The type parameter is raw on purpose: constructor references of entities with several constructors then still infer T. */
    @SuppressWarnings("rawtypes")
    public interface class_4049<T extends class_1297> {
        T create(class_1299 type, class_1937 world);
    }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private final class_1311 spawnGroup;
        private float width = 0.6f, height = 1.8f;

        private class_1300(class_4049<T> factory, class_1311 spawnGroup) {
            this.factory = factory;
            this.spawnGroup = spawnGroup;
        }

        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) {
            return new class_1300<>(factory, spawnGroup);
        }

        public class_1300<T> method_17687(float width, float height) { this.width = width; this.height = height; return this; }
        // Summon flag and tracking settings only matter to the real game's network tracker.
        public class_1300<T> method_63006() { return this; }
        public class_1300<T> method_27299(int range) { return this; }
        public class_1300<T> method_27300(int interval) { return this; }

        public class_1299<T> method_5905(class_5321<class_1299<?>> key) { return build(key.method_29177().toString()); }
        private class_1299<T> build(String name) { return new class_1299<>(factory, spawnGroup, width, height, name); }
    }
}
