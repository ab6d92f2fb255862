/*
 * Runs the mod's common startup in one fixed sequence: quest, reward and tip data first, then each
 * init class's initialize method, then two composter chance entries for the strawberry items, and
 * last Scheduler.init. MOD_ID, LOGGER and VILLAGE_AREA are public static constants shared with
 * other classes; KirbyBlock, for one, logs through LOGGER.
 */
package cz.telvefen.eldergrove;

import cz.telvefen.eldergrove.init.ModArmorMaterials;
import cz.telvefen.eldergrove.init.ModBlockEntityTypes;
import cz.telvefen.eldergrove.init.ModBlocks;
import cz.telvefen.eldergrove.init.ModCatVariants;
import cz.telvefen.eldergrove.init.ModCommands;
import cz.telvefen.eldergrove.init.ModComponents;
import cz.telvefen.eldergrove.init.ModCriteria;
import cz.telvefen.eldergrove.init.ModEntityTypes;
import cz.telvefen.eldergrove.init.ModEvents;
import cz.telvefen.eldergrove.init.ModItemGroups;
import cz.telvefen.eldergrove.init.ModItems;
import cz.telvefen.eldergrove.init.ModLootModifiers;
import cz.telvefen.eldergrove.init.ModNetworkServerReceivers;
import cz.telvefen.eldergrove.init.ModParticles;
import cz.telvefen.eldergrove.init.ModPotions;
import cz.telvefen.eldergrove.init.ModScreenHandlers;
import cz.telvefen.eldergrove.init.ModSounds;
import cz.telvefen.eldergrove.init.ModToolMaterials;
import cz.telvefen.eldergrove.quest.Quests;
import cz.telvefen.eldergrove.quest.Rewards;
import cz.telvefen.eldergrove.quest.Tips;
import cz.telvefen.eldergrove.utils.Scheduler;
import cz.telvefen.eldergrove.world.ModWorldGeneration;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_238;
import net.minecraft.class_3962;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Eldergrove implements ModInitializer {
    public static final String MOD_ID = "eldergrove";
    public static final Logger LOGGER = LoggerFactory.getLogger(Eldergrove.MOD_ID);
    /**
     * Built once when the class loads from six literal coordinates; editing them changes the
     * region for every reader of this public field.
     */
    public static final class_238 VILLAGE_AREA = new class_238(1522.0, -64.0, 1072.0, 1871.0, 312.0, 1428.0);

    @Override
    public void onInitialize() {
        LOGGER.info("Wrenna has entered the room!");

        Quests.loadQuests();
        Rewards.init();
        Tips.init();

        // These initializers run in the listed order, so a new one that reads another's fields
        // belongs after it.
        ModComponents.initialize();
        ModCriteria.initialize();
        ModArmorMaterials.initialize();
        ModToolMaterials.initialize();
        ModBlocks.initialize();
        ModBlockEntityTypes.initialize();
        ModItems.initialize();
        ModItemGroups.initialize();
        ModPotions.initialize();
        ModScreenHandlers.initialize();
        ModCommands.initialize();
        ModSounds.initialize();
        ModEntityTypes.initialize();
        ModCatVariants.initialize();
        ModWorldGeneration.generateWorld();
        ModLootModifiers.initialize();
        ModNetworkServerReceivers.initialize();

        ModEvents.initialize();

        ModParticles.initialize();

        // Compost chances for strawberries and their seeds
        class_3962.field_17566.put(ModItems.STRAWBERRY, 0.55F);
        // The map value is a chance from 0 to 1: a berry at 0.55 adds to the composter about 11
        // times in 20, against about 6 in 20 for a seed at 0.3.
        class_3962.field_17566.put(ModItems.STRAWBERRY_SEEDS, 0.3F);

        // Started only after every registration and event hook above is in place.
        Scheduler.init();
    }
}
