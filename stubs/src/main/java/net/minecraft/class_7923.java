/* Stand-in for the game's class_7923 (static registries): one real registry per field the mod names. */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_7923 {
    /** Host: every static registry by its key. */
    public static final Map<class_5321<?>, class_2378<?>> ALL = new LinkedHashMap<>();

    public static final class_2378<class_3414> field_41172 = create("sound_event");
    public static final class_2378<class_2248> field_41175 = create(class_7924.field_41254);
    public static final class_2378<class_1299<?>> field_41177 = create(class_7924.field_41266);
    public static final class_2378<class_1792> field_41178 = create(class_7924.field_41197);
    public static final class_2378<class_1842> field_41179 = create(class_7924.field_41215);
    public static final class_2378<class_2400> field_41180 = create("particle_type");
    public static final class_2378<class_2591<?>> field_41181 = create("block_entity_type");
    public static final class_2378<class_3917<?>> field_41187 = create("menu");
    public static final class_2378<class_7375> field_41163 = create(class_7924.field_41259);
    public static final class_2378<class_1761> field_44687 = create(class_7924.field_44688);
    public static final class_2378<class_179<?>> field_47496 = create("trigger_type");
    public static final class_2378<class_9331<?>> field_49658 = create("data_component_type");

    /** The registry as an entry lookup (its tags resolve when read). */
    public static <T> class_7871<T> method_62715(class_2378<T> registry) {
        return registry;
    }

    private static <T> class_2378<T> create(String id) {
        return create(class_5321.<T>method_29180(class_2960.method_60656(id)));
    }

    private static <T> class_2378<T> create(class_5321<class_2378<T>> key) {
        class_2378<T> registry = new class_2370<>(key);
        ALL.put(key, registry);
        return registry;
    }
}
