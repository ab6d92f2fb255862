/*
 * Generates the mod's advancement tree, rooted at eldergrove/root. Every advancement is built with
 * the same chain: icon, translatable title and description, optional background, frame constant,
 * three flags and one named criterion. method_694 then hands it to the consumer under an
 * eldergrove/ id and returns the result. Only results kept in local variables (root, urMom,
 * getQuest, paleWitch, unlockReward) serve as parents, so each parent is built before its
 * children. The branches are: the girl line under ur_mom, the witch line under pale_witch, the
 * reward line under reward_unlock, and get_raw_gracium directly under root.
 */
package cz.telvefen.eldergrove.datagen;

import cz.telvefen.eldergrove.criterion.AreaCriterion;
import cz.telvefen.eldergrove.criterion.InteractNpcCriterion;
import cz.telvefen.eldergrove.criterion.QuestCompleteCriterion;
import cz.telvefen.eldergrove.criterion.RewardUnlockCriterion;
import cz.telvefen.eldergrove.init.ModItems;
import cz.telvefen.eldergrove.init.ModLootTables;

import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricAdvancementProvider;
import net.minecraft.class_161;
import net.minecraft.class_170;
import net.minecraft.class_1802;
import net.minecraft.class_189;
import net.minecraft.class_2066;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7225;
import net.minecraft.class_8779;

public class AdvancementProvider extends FabricAdvancementProvider {

    public AdvancementProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registryLookup) {
        super(output, registryLookup);
    }

    @Override
    public void generateAdvancement(class_7225.class_7874 wrapperLookup, Consumer<class_8779> consumer) {
        // Root unlocks on AreaCriterion's createEnter and grants the ELDERGROVE_BOOK loot table.
        // It is the only entry that supplies a background texture; every later entry passes null
        // there.
        class_8779 root = class_161.class_162.method_707()
                .method_697(ModItems.ELDERGROVE_BOOK,
                        class_2561.method_43471("advancements.eldergrove.root.title"),
                        class_2561.method_43471("advancements.eldergrove.root.description"),
                        class_2960.method_60655("eldergrove", "textures/gui/advancements/backgrounds/eldergrove.png"),
                        class_189.field_1254,
                        true, true, true
                )
                .method_703(class_170.class_171.method_34899(
                        ModLootTables.ELDERGROVE_BOOK
                ))
                .method_705("enter_area", AreaCriterion.Conditions.createEnter())
                .method_694(consumer, "eldergrove/root");

        // Kept as urMom because get_quest, girl_mad and girl_happy all hang from it; it unlocks
        // when InteractNpcCriterion's girl instance fires.
        class_8779 urMom = class_161.class_162.method_707()
                .method_701(root)
                .method_697(ModItems.KIRBY_BLOCK,
                        class_2561.method_43471("advancements.eldergrove.urmom.title"),
                        class_2561.method_43471("advancements.eldergrove.urmom.description"),
                        null,
                        class_189.field_1249,
                        true, true, true
                )
                .method_705("meet_girl", InteractNpcCriterion.Conditions.createGirl())
                .method_694(consumer, "eldergrove/ur_mom");

        // The criterion is built from ModItems.QUEST_SCROLL by class_2066's item factory, and its
        // result parents complete_quest.
        class_8779 getQuest = class_161.class_162.method_707()
                .method_701(urMom)
                .method_697(ModItems.QUEST_SCROLL,
                        class_2561.method_43471("advancements.eldergrove.getQuest.title"),
                        class_2561.method_43471("advancements.eldergrove.getQuest.description"),
                        null,
                        class_189.field_1254,
                        true, true, true
                )
                .method_705("get_item", class_2066.class_2068.method_8959(ModItems.QUEST_SCROLL))
                .method_694(consumer, "eldergrove/get_quest");

        // The result is not stored, so complete_quest is a leaf; it uses the field_1250 frame, as
        // do strawberries and reward_unlock_all.
        class_161.class_162.method_707()
                .method_701(getQuest)
                .method_697(ModItems.GRACIUM,
                        class_2561.method_43471("advancements.eldergrove.completeQuest.title"),
                        class_2561.method_43471("advancements.eldergrove.completeQuest.description"),
                        null,
                        class_189.field_1250,
                        true, true, true
                )
                .method_705("quest_complete", QuestCompleteCriterion.Conditions.create())
                .method_694(consumer, "eldergrove/complete_quest");

        // Hangs directly off root, independent of the NPC branches, and unlocks on RAW_GRACIUM
        // through the same item factory as get_quest.
        class_161.class_162.method_707()
                .method_701(root)
                .method_697(ModItems.RAW_GRACIUM,
                        class_2561.method_43471("advancements.eldergrove.getRawGracium.title"),
                        class_2561.method_43471("advancements.eldergrove.getRawGracium.description"),
                        null,
                        class_189.field_1249,
                        true, true, true
                )
                .method_705("get_item", class_2066.class_2068.method_8959(ModItems.RAW_GRACIUM))
                .method_694(consumer, "eldergrove/get_raw_gracium");

        // pale_witch and its child pale_witch_mad are the only entries that pass false as the
        // second display flag; every other entry passes true for all three.
        class_8779 paleWitch = class_161.class_162.method_707()
                .method_701(root)
                .method_697(ModItems.WITCH_CAULDRON,
                        class_2561.method_43471("advancements.eldergrove.paleWitch.title"),
                        class_2561.method_43471("advancements.eldergrove.paleWitch.description"),
                        null,
                        class_189.field_1249,
                        true, false, true
                )
                .method_705("interact_witch", InteractNpcCriterion.Conditions.createWitch())
                .method_694(consumer, "eldergrove/pale_witch");

        // Uses the same "interact_witch" key as its parent. Criterion names are scoped to their
        // own advancement, so the two do not collide, and only the createWitchMad instance decides
        // when this one unlocks.
        class_161.class_162.method_707()
                .method_701(paleWitch)
                .method_697(class_1802.field_21086,
                        class_2561.method_43471("advancements.eldergrove.paleWitchMad.title"),
                        class_2561.method_43471("advancements.eldergrove.paleWitchMad.description"),
                        null,
                        class_189.field_1249,
                        true, false, true
                )
                .method_705("interact_witch", InteractNpcCriterion.Conditions.createWitchMad())
                .method_694(consumer, "eldergrove/pale_witch_mad");

        // The icon is the STRAWBERRY item, but the criterion checks for STRAWBERRY_SEEDS.
        class_161.class_162.method_707()
                .method_701(paleWitch)
                .method_697(ModItems.STRAWBERRY,
                        class_2561.method_43471("advancements.eldergrove.strawberries.title"),
                        class_2561.method_43471("advancements.eldergrove.strawberries.description"),
                        null,
                        class_189.field_1250,
                        true, true, true
                )
                .method_705("get_item", class_2066.class_2068.method_8959(ModItems.STRAWBERRY_SEEDS))
                .method_694(consumer, "eldergrove/strawberries");

        // The key "get_item" is only a local name here; the real trigger is
        // RewardUnlockCriterion's createUnlock instance. The result is stored to parent
        // reward_unlock_all.
        class_8779 unlockReward = class_161.class_162.method_707()
                .method_701(root)
                .method_697(ModItems.GRACIUM_PICKAXE,
                        class_2561.method_43471("advancements.eldergrove.rewardUnlock.title"),
                        class_2561.method_43471("advancements.eldergrove.rewardUnlock.description"),
                        null,
                        class_189.field_1249,
                        true, true, true
                )
                .method_705("get_item", RewardUnlockCriterion.Conditions.createUnlock())
                .method_694(consumer, "eldergrove/reward_unlock");

        // Besides the unlock-all criterion, this entry grants the GRACIEE_MUG loot table, which
        // AdvancementLootTableProvider defines as a single mug.
        class_161.class_162.method_707()
                .method_701(unlockReward)
                .method_697(ModItems.GRACIEE_MUG,
                        class_2561.method_43471("advancements.eldergrove.rewardUnlockAll.title"),
                        class_2561.method_43471("advancements.eldergrove.rewardUnlockAll.description"),
                        null,
                        class_189.field_1250,
                        true, true, true
                )
                .method_705("get_item", RewardUnlockCriterion.Conditions.createUnlockAll())
                .method_703(class_170.class_171.method_34899(ModLootTables.GRACIEE_MUG))
                .method_694(consumer, "eldergrove/reward_unlock_all");

        // girl_mad and girl_happy are siblings under ur_mom, each bound to its own
        // InteractNpcCriterion instance. They unlock independently of each other and of ur_mom's
        // own meet_girl criterion.
        class_161.class_162.method_707()
                .method_701(urMom)
                .method_697(class_1802.field_8470,
                        class_2561.method_43471("advancements.eldergrove.girlMad.title"),
                        class_2561.method_43471("advancements.eldergrove.girlMad.description"),
                        null,
                        class_189.field_1249,
                        true, true, true
                )
                .method_705("interact_girl", InteractNpcCriterion.Conditions.createGirlMad())
                .method_694(consumer, "eldergrove/girl_mad");

        // Uses the same "interact_girl" key as girl_mad; the createGirlHappy instance alone
        // decides when it unlocks.
        class_161.class_162.method_707()
                .method_701(urMom)
                .method_697(class_1802.field_8423,
                        class_2561.method_43471("advancements.eldergrove.girlHappy.title"),
                        class_2561.method_43471("advancements.eldergrove.girlHappy.description"),
                        null,
                        class_189.field_1249,
                        true, true, true
                )
                .method_705("interact_girl", InteractNpcCriterion.Conditions.createGirlHappy())
                .method_694(consumer, "eldergrove/girl_happy");
    }
}
