/*
 * Holds one reward's fixed data (id, texts, icon, points and recipe ids) plus a callback that
 * onEnable runs for a given player.
 */
package cz.telvefen.eldergrove.quest;

import java.util.List;

import net.minecraft.class_1935;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

public class Reward {

    private final String id;
    private final String title;
    private final String description;
    private final class_1935 icon;
    private final Integer points;
    /**
     * Stored as passed, not copied, so later changes by the caller show through getRecipes.
     */
    private final List<class_2960> recipes;
    private final RewardApplyFunctionInterface onEnable;

    public Reward(String id, String title, String description, class_1935 icon, Integer points, List<class_2960> recipes, RewardApplyFunctionInterface onEnable) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.icon = icon;
        this.points = points;
        this.recipes = recipes;
        this.onEnable = onEnable;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public class_1935 getIcon() {
        return icon;
    }

    public Integer getPoints() {
        return points;
    }

    public List<class_2960> getRecipes() {
        return recipes;
    }

    /**
     * Delegates to the callback given to the constructor; a null callback throws
     * NullPointerException here.
     */
    public void onEnable(class_3222 player) {
        this.onEnable.apply(player);
    }
}
