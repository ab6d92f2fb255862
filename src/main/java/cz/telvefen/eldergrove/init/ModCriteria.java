/*
 * Creates one criterion instance per id and registers each in class_7923.field_47496 under the
 * eldergrove namespace when the class first loads. Other code triggers these fields, as /quest
 * complete does with QUEST_COMPLETE. initialize exists only to force that class load, and it logs.
 */
package cz.telvefen.eldergrove.init;

import cz.telvefen.eldergrove.Eldergrove;
import cz.telvefen.eldergrove.criterion.AreaCriterion;
import cz.telvefen.eldergrove.criterion.InteractNpcCriterion;
import cz.telvefen.eldergrove.criterion.QuestCompleteCriterion;
import cz.telvefen.eldergrove.criterion.RewardUnlockCriterion;

import net.minecraft.class_179;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModCriteria {
    public static final QuestCompleteCriterion QUEST_COMPLETE = register("quest_complete", new QuestCompleteCriterion());
    public static final RewardUnlockCriterion REWARD_UNLOCK = register("reward_unlock", new RewardUnlockCriterion());
    /**
     * This is a separate instance of the same type as REWARD_UNLOCK, so triggering one does not
     * fire the other id.
     */
    public static final RewardUnlockCriterion REWARD_UNLOCK_ALL = register("reward_unlock_all", new RewardUnlockCriterion());

    public static final InteractNpcCriterion INTERACT_NPC_GIRL = register("interact_npc_girl", new InteractNpcCriterion());
    public static final InteractNpcCriterion INTERACT_NPC_GIRL_MAD = register("interact_npc_girl_mad", new InteractNpcCriterion());
    public static final InteractNpcCriterion INTERACT_NPC_GIRL_HAPPY = register("interact_npc_girl_happy", new InteractNpcCriterion());

    public static final InteractNpcCriterion INTERACT_NPC_WITCH = register("interact_npc_witch", new InteractNpcCriterion());
    /**
     * Each NPC id gets its own instance, so triggering the girl variants never fires the witch
     * ones.
     */
    public static final InteractNpcCriterion INTERACT_NPC_WITCH_MAD = register("interact_npc_witch_mad", new InteractNpcCriterion());

    public static final AreaCriterion AREA_ENTER = register("location_enter_area", new AreaCriterion());

    public static void initialize() {
        Eldergrove.LOGGER.info("Initializing criteria for eldergrove");
    }

    /**
     * Returns what method_10230 returns, typed as the caller's T, so each field keeps its concrete
     * criterion class.
     */
    private static <T extends class_179<?>> T register(String id, T criterion) {
        return class_2378.method_10230(class_7923.field_47496, class_2960.method_60655("eldergrove", id), criterion);
    }
}
