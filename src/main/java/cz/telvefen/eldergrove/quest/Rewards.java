/*
 * Keeps a registry of rewards that players buy with points, gates crafting and brewing on which
 * rewards a player holds, and grants rewards on request. Each reward links a list of recipe ids to
 * an action that runs when it is unlocked. init fills REWARDS, and every lookup depends on that
 * having run. unlockReward reads and changes the player's WorldState data: it checks and spends
 * points, records the reward id, runs the action, fires the ModCriteria triggers and announces the
 * unlock. isRecipeLocked and isPotionIngredientLocked read the same per-player reward set to
 * decide whether a recipe or an ingredient is still blocked.
 */
package cz.telvefen.eldergrove.quest;

import cz.telvefen.eldergrove.Eldergrove;
import cz.telvefen.eldergrove.init.ModCriteria;
import cz.telvefen.eldergrove.init.ModItems;
import cz.telvefen.eldergrove.state.PlayerData;
import cz.telvefen.eldergrove.state.WorldState;
import cz.telvefen.eldergrove.utils.DashAction;
import cz.telvefen.eldergrove.utils.Utils;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1860;
import net.minecraft.class_1863;
import net.minecraft.class_1935;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_8786;

public class Rewards {
    /**
     * Keyed by reward id. The LinkedHashMap keeps the order in which init registers entries, so
     * iteration visits the twelve rewards in that order, with the barrel last, rather than in the
     * order of the constants below. Its size is also the target count for the unlock-all trigger.
     */
    public static Map<String, Reward> REWARDS = new LinkedHashMap<>();

    /**
     * Reward ids used as REWARDS keys and stored in each player's reward set. The values of
     * GRACIUM_HAMMER and GRACIUM_EXCAVATOR also appear as tip dependency strings in Tips.
     */
    public static final String GRACIUM_TOOLS = "gracium_tools";
    public static final String GRACIUM_WEAPONS = "gracium_weapons";
    public static final String GRACIUM_BARREL = "gracium_barrel";
    public static final String GRACIUM_ARMOR = "gracium_armor";
    public static final String GRACIUM_HORSE_ARMOR = "gracium_horse_armor";
    public static final String GRACIUM_WOLF_ARMOR = "gracium_wolf_armor";
    public static final String GRACIUM_HAMMER = "gracium_hammer";
    public static final String GRACIUM_EXCAVATOR = "gracium_excavator";
    public static final String GRACIUM_MAGNET = "gracium_magnet";
    public static final String GRACIEE_ART = "graciee_art";
    public static final String HASTE_POTION = "haste_potion";
    public static final String DASH = "dash";

    /**
     * Must run before any lookup or unlock. Calling it again puts each id again and replaces the
     * earlier Reward. Point costs range from 1 (art) to 5 (hammer, excavator). Each action unlocks
     * the same recipe ids as its reward's list, which keeps isRecipeLocked and the unlock result
     * in step.
     */
    public static void init() {
        // Costs 4. The axe and the hoe each have two recipe variants, and all six recipes are both
        // listed and unlocked.
        register(GRACIUM_TOOLS,
                "Gracium Tools",
                "Unlocking this reward grants you the ability to craft the Gracium shovel, pickaxe, axe, and hoe, essential tools for your mining and farming needs.",
                ModItems.GRACIUM_PICKAXE,
                4,
                List.of(
                        class_2960.method_60654("eldergrove:gracium_pickaxe"),
                        class_2960.method_60654("eldergrove:gracium_axe1"),
                        class_2960.method_60654("eldergrove:gracium_axe2"),
                        class_2960.method_60654("eldergrove:gracium_shovel"),
                        class_2960.method_60654("eldergrove:gracium_hoe1"),
                        class_2960.method_60654("eldergrove:gracium_hoe2")
                ),
                player -> {
                    togglePlayerCraftingRecipe(player, "eldergrove:gracium_pickaxe", true);
                    togglePlayerCraftingRecipe(player, "eldergrove:gracium_axe1", true);
                    togglePlayerCraftingRecipe(player, "eldergrove:gracium_axe2", true);
                    togglePlayerCraftingRecipe(player, "eldergrove:gracium_shovel", true);
                    togglePlayerCraftingRecipe(player, "eldergrove:gracium_hoe1", true);
                    togglePlayerCraftingRecipe(player, "eldergrove:gracium_hoe2", true);
                }
        );
        register(GRACIUM_WEAPONS,
                "Gracium Weapons",
                "This reward grants you the ability to craft the Gracium Sword and Bow, legendary weapons renowned for their unparalleled power and cuteness.",
                ModItems.GRACIUM_SWORD,
                2,
                List.of(
                        class_2960.method_60654("eldergrove:gracium_sword"),
                        class_2960.method_60654("eldergrove:gracium_bow")
                ),
                player -> {
                    togglePlayerCraftingRecipe(player, "eldergrove:gracium_sword", true);
                    togglePlayerCraftingRecipe(player, "eldergrove:gracium_bow", true);
                }
        );
        // Besides the molten gracium recipe, the action gives the player a guide book, so every
        // time this action runs the player receives another book.
        register(DASH,
                "Dash Ability",
                "This reward grants you the ability to dash forward with a powerful boost, allowing you to quickly traverse the world.\n\n* Needs Gracium Armor",
                ModItems.GRACIUM_BOOTS,
                3,
                List.of(
                        class_2960.method_60654("eldergrove:molten_gracium")
                ),
                (player) -> {
                    togglePlayerCraftingRecipe(player, "eldergrove:molten_gracium", true);
                    Utils.givePlayerItem(player, DashAction.getDashGuideBook());
                }
        );
        register(GRACIUM_ARMOR,
                "Gracium Armor",
                "Unlocking this reward teaches you how to craft the Gracium Helmet, Chestplate, Leggings, and Boots, powerful armor for protection.",
                ModItems.GRACIUM_CHESTPLATE,
                4,
                List.of(
                        class_2960.method_60654("eldergrove:gracium_helmet"),
                        class_2960.method_60654("eldergrove:gracium_chestplate"),
                        class_2960.method_60654("eldergrove:gracium_leggings"),
                        class_2960.method_60654("eldergrove:gracium_boots")
                ),
                player -> {
                    togglePlayerCraftingRecipe(player, "eldergrove:gracium_helmet", true);
                    togglePlayerCraftingRecipe(player, "eldergrove:gracium_chestplate", true);
                    togglePlayerCraftingRecipe(player, "eldergrove:gracium_leggings", true);
                    togglePlayerCraftingRecipe(player, "eldergrove:gracium_boots", true);
                }
        );
        register(GRACIUM_HORSE_ARMOR,
                "Gracium Horse Armor",
                "This reward grants you the Gracium Horse Armor, offering unmatched protection and style for your trusted steed.",
                ModItems.GRACIUM_HORSE_ARMOR,
                2,
                List.of(
                        class_2960.method_60654("eldergrove:gracium_horse_armor")
                ),
                player -> togglePlayerCraftingRecipe(player, "eldergrove:gracium_horse_armor", true)
        );
        register(GRACIUM_WOLF_ARMOR,
                "Gracium Wolf Armor",
                "This reward grants you the Gracium Wolf Armor, providing superior protection and enhancing the strength of your loyal companion.",
                ModItems.GRACIUM_WOLF_ARMOR,
                2,
                List.of(
                        class_2960.method_60654("eldergrove:gracium_wolf_armor")
                ),
                player -> togglePlayerCraftingRecipe(player, "eldergrove:gracium_wolf_armor", true)
        );
        register(GRACIUM_HAMMER,
                "Gracium Hammer",
                "This reward grants you the Gracium Hammer recipe, allowing you to craft this tool with an extended mining area for efficient gathering.",
                ModItems.GRACIUM_HAMMER,
                5,
                List.of(
                        class_2960.method_60654("eldergrove:gracium_hammer")
                ),
                player -> togglePlayerCraftingRecipe(player, "eldergrove:gracium_hammer", true)
        );
        register(GRACIUM_EXCAVATOR,
                "Gracium Excavator",
                "This reward unlocks the recipe for the Gracium Excavator, enabling you to craft this tool for more efficient, wide-area mining.",
                ModItems.GRACIUM_EXCAVATOR,
                5,
                List.of(
                        class_2960.method_60654("eldergrove:gracium_excavator")
                ),
                player -> togglePlayerCraftingRecipe(player, "eldergrove:gracium_excavator", true)
        );
        // Also covers the demagnetizer recipe, so both stay locked until this reward is held.
        register(GRACIUM_MAGNET,
                "Gracium Magnet",
                "This reward unlocks the recipe for the Gracium Magnet, a powerful tool that attracts nearby items for easy collection.",
                ModItems.GRACIUM_MAGNET,
                3,
                List.of(
                        class_2960.method_60654("eldergrove:gracium_magnet"),
                        class_2960.method_60654("eldergrove:demagnetizer")
                ),
                player -> {
                    togglePlayerCraftingRecipe(player, "eldergrove:gracium_magnet", true);
                    togglePlayerCraftingRecipe(player, "eldergrove:demagnetizer", true);
                }
        );
        register(GRACIEE_ART,
                "Graciee Art",
                "This reward grants you 20 Gracie-themed painting, adding elegance and charm with its unique artistic touch to your space.",
                ModItems.GRACIEE_PAINTING,
                1,
                List.of(
                        class_2960.method_60654("eldergrove:graciee_painting")
                ),
                player -> togglePlayerCraftingRecipe(player, "eldergrove:graciee_painting", true)
        );
        // Lists no recipes and does nothing on unlock. Its only effect comes through
        // isPotionIngredientLocked, which checks for this id.
        register(HASTE_POTION,
                "Strawberry Tea",
                "Unique brew of water and strawberries will grant you blazing mining speed. Add sugar cane for longer effect and top it off with a diamond for a powerful drink.",
                ModItems.STRAWBERRY_TEA,
                3,
                List.of(),
                player -> {
                }
        );
        // Registered last, so it is the final entry when REWARDS is iterated, even though its
        // constant is declared third. The icon is the pink barrel, and all sixteen colour variants
        // are listed and unlocked.
        register(GRACIUM_BARREL,
                "Gracium Barrel",
                "This reward unlocks the recipe for Gracium Barrel, larger and more colorful storage solutions to organize your items with style and efficiency.",
                ModItems.GRACIUM_BARREL_PINK,
                3,
                List.of(
                        class_2960.method_60654("eldergrove:gracium_barrel_white"),
                        class_2960.method_60654("eldergrove:gracium_barrel_orange"),
                        class_2960.method_60654("eldergrove:gracium_barrel_magenta"),
                        class_2960.method_60654("eldergrove:gracium_barrel_light_blue"),
                        class_2960.method_60654("eldergrove:gracium_barrel_yellow"),
                        class_2960.method_60654("eldergrove:gracium_barrel_lime"),
                        class_2960.method_60654("eldergrove:gracium_barrel_pink"),
                        class_2960.method_60654("eldergrove:gracium_barrel_gray"),
                        class_2960.method_60654("eldergrove:gracium_barrel_light_gray"),
                        class_2960.method_60654("eldergrove:gracium_barrel_cyan"),
                        class_2960.method_60654("eldergrove:gracium_barrel_purple"),
                        class_2960.method_60654("eldergrove:gracium_barrel_blue"),
                        class_2960.method_60654("eldergrove:gracium_barrel_brown"),
                        class_2960.method_60654("eldergrove:gracium_barrel_green"),
                        class_2960.method_60654("eldergrove:gracium_barrel_red"),
                        class_2960.method_60654("eldergrove:gracium_barrel_black")
                ),
                player -> {
                    togglePlayerCraftingRecipe(player, "eldergrove:gracium_barrel_white", true);
                    togglePlayerCraftingRecipe(player, "eldergrove:gracium_barrel_orange", true);
                    togglePlayerCraftingRecipe(player, "eldergrove:gracium_barrel_magenta", true);
                    togglePlayerCraftingRecipe(player, "eldergrove:gracium_barrel_light_blue", true);
                    togglePlayerCraftingRecipe(player, "eldergrove:gracium_barrel_yellow", true);
                    togglePlayerCraftingRecipe(player, "eldergrove:gracium_barrel_lime", true);
                    togglePlayerCraftingRecipe(player, "eldergrove:gracium_barrel_pink", true);
                    togglePlayerCraftingRecipe(player, "eldergrove:gracium_barrel_gray", true);
                    togglePlayerCraftingRecipe(player, "eldergrove:gracium_barrel_light_gray", true);
                    togglePlayerCraftingRecipe(player, "eldergrove:gracium_barrel_cyan", true);
                    togglePlayerCraftingRecipe(player, "eldergrove:gracium_barrel_purple", true);
                    togglePlayerCraftingRecipe(player, "eldergrove:gracium_barrel_blue", true);
                    togglePlayerCraftingRecipe(player, "eldergrove:gracium_barrel_brown", true);
                    togglePlayerCraftingRecipe(player, "eldergrove:gracium_barrel_green", true);
                    togglePlayerCraftingRecipe(player, "eldergrove:gracium_barrel_red", true);
                    togglePlayerCraftingRecipe(player, "eldergrove:gracium_barrel_black", true);
                }
        );
    }

    /**
     * Stores a new Reward under id, and a repeated id silently overwrites the earlier entry.
     * recipes drives isRecipeLocked while onEnable runs on unlock; the entries in init keep the
     * two naming the same recipes.
     */
    public static void register(String id, String title, String description, class_1935 item, Integer points, List<class_2960> recipes, RewardApplyFunctionInterface onEnable) {
        REWARDS.put(id, new Reward(id, title, description, item, points, recipes, onEnable));
    }

    /**
     * Returns null for an id that was never registered.
     */
    public static Reward getReward(String id) {
        return REWARDS.get(id);
    }


    /**
     * Builds a recipe registry key from the string id and looks it up in the recipe manager of the
     * player's server. When the recipe is found, a one-element set holding it goes to the unlock
     * call or the lock call, chosen by unlock. An id with no loaded recipe does nothing. Every
     * caller in this class passes true.
     */
    private static void togglePlayerCraftingRecipe(class_3222 player, String id, Boolean unlock) {
        class_1863 recipeManager = player.method_5682().method_3772();
        class_5321<class_1860<?>> key = class_5321.method_29179(class_7924.field_52178, class_2960.method_60654(id));
        recipeManager.method_8130(key).ifPresent(recipe -> {
            if (unlock) {
                player.method_7254(Collections.singleton(recipe));
            } else {
                player.method_7333(Collections.singleton(recipe));
            }
        });
    }

    /**
     * The id must be registered, because a null Reward would fail at the points check. The steps
     * run in a fixed order: check points, record and charge, run the action, fire the criteria,
     * then announce.
     */
    public static void unlockReward(class_3222 player, String id) {
        PlayerData playerData = WorldState.getPlayerState(player);
        Reward reward = REWARDS.get(id);

        // Example: a player with 3 points trying GRACIUM_HAMMER (cost 5) fails here and nothing
        // changes. A player with 5 points buying GRACIUM_TOOLS (cost 4) passes and is left with 1.
        // A balance exactly equal to the cost is enough.
        if (playerData.points < reward.getPoints()) {
            // The refusal goes only to this player as a red translated message, sent with the flag
            // true; the broadcast below passes false.
            player.method_7353(
                    class_2561.method_43471("error.eldergrove.reward.not_enough_points").method_27692(class_124.field_1061),
                    true
            );
            return;
        }

        // The id is recorded and the points are charged before onEnable runs, so the action and
        // the criteria below see the updated state.
        playerData.rewards.add(id);
        playerData.points -= reward.getPoints();
        reward.onEnable(player);

        ModCriteria.REWARD_UNLOCK.trigger(player);
        // Compares counts, not ids: the all-rewards trigger fires when the player's set reaches
        // the number of registered rewards, twelve after init. This relies on the stored ids being
        // registered ones, each counted once.
        if (playerData.rewards.size() == REWARDS.size()) {
            ModCriteria.REWARD_UNLOCK_ALL.trigger(player);
        }

        String playerName = player.method_5477().getString();
        String rewardTitle = reward.getTitle();
        // The translation receives the player's name and the reward's English title as its two
        // arguments; the title itself is not translated.
        class_2561 message = class_2561.method_43469("screen.eldergrove.rewards.success.message", playerName, rewardTitle);


        // Logged once on the server. The same message then goes to each player in the unlocking
        // player's world, and the cast requires that world to be a server world.
        Eldergrove.LOGGER.info(playerName + " unlocked reward: " + rewardTitle);
        for (class_3222 serverPlayer : ((class_3218) player.method_37908()).method_18456()) {
            serverPlayer.method_7353(message, false);
        }
    }

    /**
     * Returns true when the recipe's id appears in the list of any reward the player has not
     * unlocked. Example: gracium_bow stays locked until gracium_weapons is held. Recipes that no
     * reward names are never locked. A recipe listed by two rewards would stay locked until both
     * are held.
     */
    public static boolean isRecipeLocked(class_3222 player, class_8786<?> recipe) {
        PlayerData playerData = WorldState.getPlayerState(player);

        for (var entry : REWARDS.entrySet()) {
            String rewardId = entry.getKey();
            Reward reward = entry.getValue();

            // Skips rewards already held. The scan runs linearly over all rewards and their lists
            // and stops at the first match.
            if (!playerData.rewards.contains(rewardId)) {
                for (class_2960 rewardRecipeId : reward.getRecipes()) {
                    // Compares the identifier of the recipe entry's registry key with each listed
                    // identifier by value.
                    if (rewardRecipeId.equals(recipe.comp_1932().method_29177())) {
                        return true;
                    }
                }
            }
        }

        // Also reached when REWARDS is empty, so before init runs every recipe counts as unlocked.
        return false;
    }

    /**
     * Once HASTE_POTION is held, nothing is locked. Otherwise this returns true for the mod's
     * strawberry and for two specific vanilla items, and false for any other stack. The reward's
     * empty recipe list plays no part in this check.
     */
    public static boolean isPotionIngredientLocked(class_3222 player, class_1799 stack) {
        PlayerData playerData = WorldState.getPlayerState(player);
        if (playerData.rewards.contains(HASTE_POTION)) {
            return false;
        }
        return stack.method_31574(ModItems.STRAWBERRY) || stack.method_31574(class_1802.field_17531) || stack.method_31574(class_1802.field_8477);
    }

}
