/*
 * Creates the mod's entity types under the eldergrove namespace and attaches default attributes to
 * the living ones. Each static field configures a builder with a constructor, a category constant
 * and two floats, then passes it through register, which derives a registry key from the id,
 * builds the type with that key and registers it. This runs during static initialization, the
 * first time the class is touched. initialize then adds attribute sets for the two adult NPCs, the
 * child NPC and the cat, reading the already-registered fields.
 */
package cz.telvefen.eldergrove.init;

import cz.telvefen.eldergrove.Eldergrove;
import cz.telvefen.eldergrove.entity.NpcChildEntity;
import cz.telvefen.eldergrove.entity.NpcGirlEntity;
import cz.telvefen.eldergrove.entity.NpcWitchEntity;
import cz.telvefen.eldergrove.entity.ZagCatEntity;
import cz.telvefen.eldergrove.painting.GracieePaintingEntity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModEntityTypes {

    /**
     * Adult NPCs pass 0.6f and 1.95f to method_17687, while the child and cat below pass exactly
     * half of each, 0.3f and 0.975f.
     */
    public static final class_1299<NpcGirlEntity> NPC_GIRL = register("npc_girl", class_1299.class_1300.method_5903(NpcGirlEntity::new, class_1311.field_6294).method_17687(0.6f, 1.95f));
    public static final class_1299<NpcWitchEntity> NPC_WITCH = register("npc_witch", class_1299.class_1300.method_5903(NpcWitchEntity::new, class_1311.field_6294).method_17687(0.6f, 1.95f));
    public static final class_1299<NpcChildEntity> NPC_CHILD = register("npc_child", class_1299.class_1300.method_5903(NpcChildEntity::new, class_1311.field_6294).method_17687(0.3f, 0.975f));
    public static final class_1299<ZagCatEntity> ZAG_CAT = register("zag_cat", class_1299.class_1300.method_5903(ZagCatEntity::new, class_1311.field_6294).method_17687(0.3f, 0.975f));
    /**
     * Unlike the four mobs, the painting takes field_17715 as its category and chains extra
     * builder calls, including one given 10 and one given Integer.MAX_VALUE.
     */
    public static final class_1299<GracieePaintingEntity> GRACIEE_PAINTING = register("graciee_painting", class_1299.class_1300.method_5903(GracieePaintingEntity::new, class_1311.field_17715).method_63006().method_17687(0.5f, 0.5f)
            .method_27299(10).method_27300(Integer.MAX_VALUE));

    public static void initialize() {
        Eldergrove.LOGGER.info("Registering entities for eldergrove");
        FabricDefaultAttributeRegistry.register(ModEntityTypes.NPC_GIRL, NpcGirlEntity.createNpcEntityAttributes());
        FabricDefaultAttributeRegistry.register(ModEntityTypes.NPC_WITCH, NpcWitchEntity.createNpcEntityAttributes());
        FabricDefaultAttributeRegistry.register(ModEntityTypes.NPC_CHILD, NpcChildEntity.createNpcEntityAttributes());
        FabricDefaultAttributeRegistry.register(ModEntityTypes.ZAG_CAT, ZagCatEntity.createCatAttributes());
    }

    private static <T extends class_1297> class_1299<T> register(String id, class_1299.class_1300<T> type) {
        return ModEntityTypes.register(ModEntityTypes.keyOf(id), type);
    }

    /**
     * The same key goes to method_5905 when the type is built and to the registry call, so the
     * type and its registry entry share one identifier; the registered type is returned and stored
     * as the field value.
     */
    private static <T extends class_1297> class_1299<T> register(class_5321<class_1299<?>> key, class_1299.class_1300<T> type) {
        return class_2378.method_39197(class_7923.field_41177, key, type.method_5905(key));
    }

    /**
     * For example, keyOf("zag_cat") yields a key for identifier eldergrove:zag_cat within the key
     * space field_41266.
     */
    private static class_5321<class_1299<?>> keyOf(String id) {
        return class_5321.method_29179(class_7924.field_41266, class_2960.method_60655("eldergrove", id));
    }
}
