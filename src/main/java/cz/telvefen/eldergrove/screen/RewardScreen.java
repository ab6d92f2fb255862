/*
 * Lets the player pick a reward from a grid and ask the server to unlock it. drawRewardsGrid and
 * method_25402 both walk Rewards.REWARDS in iteration order, three per row, using the same
 * position math: one draws and highlights the cards, the other turns a left click into
 * selectReward. The owned set and point total start empty and zero and change only through
 * updateData. setUnlockButton combines the selection, those values and the reward's cost into the
 * unlock button's label and flags.
 */
package cz.telvefen.eldergrove.screen;

import cz.telvefen.eldergrove.init.ModKeyBindings;
import cz.telvefen.eldergrove.network.UnlockRewardPayload;
import cz.telvefen.eldergrove.quest.Reward;
import cz.telvefen.eldergrove.quest.Rewards;
import cz.telvefen.eldergrove.utils.Const;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1109;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5244;
import net.minecraft.class_5489;
import net.minecraft.class_8132;

public class RewardScreen extends class_437 {
    private final static class_2960 BACKGROUND_TEXTURE = class_2960.method_60655("eldergrove", "textures/gui/reward_screen.png");
    private final static class_2561 TITLE = class_2561.method_43471("screen.eldergrove.rewards.title");
    /**
     * Ids of owned rewards, matched with contains against each reward's getId.
     */
    private Set<String> unlockedRewards;
    private int points;
    private Reward selectedReward;
    private class_4185 unlockButton;
    private final class_8132 layout;
    protected int x;
    protected int y;
    protected int backgroundWidth;
    protected int backgroundHeight;
    private final int gridX;       // X offset for the grid
    private final int gridY;       // Y offset for the grid
    private final int rewardWidth;  // Width of each reward card
    private final int rewardHeight; // Height of each reward card
    private final int spacingHorizontal; // Horizontal spacing between cards
    private final int spacingVertical;   // Vertical spacing between cards
    private final int rewardsPerRow; // Number of rewards per row

    public RewardScreen() {
        super(TITLE);
        this.layout = new class_8132(this);
        this.backgroundWidth = 288;
        this.backgroundHeight = 180;
        this.gridX = 21;
        this.gridY = 27;
        this.rewardWidth = 24;
        this.rewardHeight = 24;
        this.spacingHorizontal = 15;
        this.spacingVertical = 12;
        this.rewardsPerRow = 3;
        this.points = 0;
        this.unlockedRewards = Set.of();
    }

    @Override
    protected void method_25426() {
        method_37067();
        this.x = (this.field_22789 - this.backgroundWidth) / 2;
        this.y = (this.field_22790 - this.backgroundHeight) / 2;
        layout.method_57726(TITLE, field_22793);
        layout.method_48996(class_4185.method_46430(class_5244.field_24334, button -> method_25419()).method_46432(200).method_46431());
        layout.method_48206(child -> {
            method_37063(child);
        });
        // The initial label is replaced by setUnlockButton once a reward is selected; the action
        // does nothing while selectedReward is null.
        unlockButton = class_4185.method_46430(class_2561.method_30163("LOL"), button -> {
                if (selectedReward != null) {
                    ClientPlayNetworking.send(new UnlockRewardPayload(selectedReward.getId()));
                }
            })
            .method_46434(x + 157, y + 144, 118, 20)
            .method_46431();
        method_37063(unlockButton);
        // Must run after unlockButton is assigned, because setUnlockButton writes its fields. It
        // also restores the label and flags for a reward that is still selected when method_25426
        // re-runs after a resize.
        setUnlockButton();
        layout.method_48222();
    }

    /**
     * Rebuilds the widgets for the new size; selectedReward, points and unlockedRewards are
     * fields, so they survive the rebuild.
     */
    @Override
    public void method_25410(class_310 client, int width, int height) {
        super.method_25410(client, width, height);
        method_25426();
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // The key bound to openRewardsScreenKey also leaves this screen by passing null to
        // method_1507, and the press is reported as handled so the superclass never sees it.
        if (ModKeyBindings.openRewardsScreenKey.method_1417(keyCode, scanCode)) {
            this.field_22787.method_1507(null);
            return true;
        }
        return super.method_25404(keyCode, scanCode, modifiers);
    }


    /**
     * Re-selecting the current reward makes setUnlockButton recompute against the new data; for
     * example, once the selected id appears in the new set, the label switches to UNLOCKED_BUTTON
     * and field_22763 becomes false.
     */
    public void updateData(Set<String> unlockedRewards, int points) {
        this.unlockedRewards = unlockedRewards;
        this.points = points;
        if (this.selectedReward != null) {
            selectReward(this.selectedReward);
        }
    }

    private void selectReward(Reward reward) {
        this.selectedReward = reward;
        setUnlockButton();
    }

    private void setUnlockButton() {
        if (this.selectedReward == null) {
            this.unlockButton.field_22764 = false;
            this.unlockButton.field_22763 = false;
            return;
        }
        final class_2561 UNLOCKED_BUTTON = class_2561.method_43471("screen.eldergrove.rewards.button.unlocked");
        // A cost of 1 picks the "one" key, and any other cost picks the "many" key; the cost is
        // passed as the argument.
        final class_2561 UNLOCK_BUTTON = this.selectedReward.getPoints() == 1
            ? class_2561.method_43469("screen.eldergrove.rewards.button.unlock.one", this.selectedReward.getPoints())
            : class_2561.method_43469("screen.eldergrove.rewards.button.unlock.many", this.selectedReward.getPoints());
        boolean isOwned = this.unlockedRewards.contains(this.selectedReward.getId());
        this.unlockButton.method_25355(isOwned ? UNLOCKED_BUTTON : UNLOCK_BUTTON);
        // Needs both enough points and no ownership: with 5 points, a cost of 3 gives true unless
        // the id is in unlockedRewards, while a cost of 6 gives false.
        this.unlockButton.field_22763 = this.points >= this.selectedReward.getPoints() && !isOwned;
        this.unlockButton.field_22764 = true;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Draws a 288×180 region from a texture declared as 288×256, so only the top 180 rows of
        // the image are used.
        context.method_25290(class_1921::method_62277, BACKGROUND_TEXTURE, this.x, this.y, 0.0f, 0.0f, backgroundWidth, backgroundHeight, 288, 256);
        super.method_25394(context, mouseX, mouseY, delta);
        context.method_51439(field_22793, field_22785, x + 8, y + 8, Const.PURPLE, false);
        drawPointsAvailable(context);
        drawRewardsGrid(context, mouseX, mouseY);
        // The details panel starts at 149,18 inside the main panel; the unlock button at 157 lines
        // up with its 8-px text indent (149 + 8 = 157).
        drawDetailsPanel(context, this.x + 149, this.y + 18);
    }

    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
    }

    private void drawPointsAvailable(class_332 context) {
        class_2561 points = class_2561.method_43469("screen.eldergrove.rewards.points_available", this.points);
        int textWidth = this.field_22793.method_27525(points);
        // Right-aligned to 281 px: a 60-px string starts at x + 221, leaving 7 px before the
        // 288-px edge.
        context.method_51439(this.field_22793, points, x + 281 - textWidth, y + 8, Const.PURPLE, false);
    }

    private void drawRewardsGrid(class_332 context, int mouseX, int mouseY) {
        // A lambda can't change a local int, so the running card index lives in an AtomicInteger;
        // the map's iteration order decides each reward's cell.
        final AtomicInteger index = new AtomicInteger();
        Rewards.REWARDS.forEach((id, reward) -> {
            // Example for index 4 (column 1, row 1): cardX = x + 21 + 1 * 39 = x + 60, and cardY =
            // y + 27 + 1 * 36 = y + 63.
            int cardX = this.x + this.gridX + (index.get() % this.rewardsPerRow) * (this.rewardWidth + this.spacingHorizontal);
            int cardY = this.y + this.gridY + (index.get() / this.rewardsPerRow) * (this.rewardHeight + this.spacingVertical);
            // The bounds are inclusive, so the hover test covers 25 px each way from cardX and
            // cardY. A hovered card gets the same overlay as the selected one.
            boolean inBounds = mouseX >= cardX && mouseX <= cardX + this.rewardWidth && mouseY >= cardY && mouseY <= cardY + this.rewardHeight;
            drawRewardIcon(context, reward, this.unlockedRewards.contains(reward.getId()), reward == this.selectedReward || inBounds, cardX, cardY);
            index.getAndIncrement();
        });
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Only button 0 is tested against the cards; any other button, or a click that misses
        // every card, goes to the superclass.
        if (button == 0) {
            final AtomicInteger index = new AtomicInteger(0);
            // forEach can't stop early, so once a card is hit this flag makes every later entry
            // return at once, and the first matching card wins.
            final AtomicBoolean handled = new AtomicBoolean(false); // Flag to indicate if the click was handled
            Rewards.REWARDS.forEach((id, reward) -> {
                if (handled.get()) return;
                // This must stay identical to the math in drawRewardsGrid, or a click would select
                // a different card from the one drawn at that spot.
                int cardX = this.x + this.gridX + (index.get() % this.rewardsPerRow) * (this.rewardWidth + this.spacingHorizontal);
                int cardY = this.y + this.gridY + (index.get() / this.rewardsPerRow) * (this.rewardHeight + this.spacingVertical);
                boolean inBounds = mouseX >= cardX && mouseX <= cardX + this.rewardWidth && mouseY >= cardY && mouseY <= cardY + this.rewardHeight;
                if (inBounds) {
                    this.field_22787.method_1483().method_4873(class_1109.method_47978(class_3417.field_15015, 1.0F));
                    selectReward(reward);
                    handled.set(true);
                }
                index.getAndIncrement();
            });
            if (handled.get()) {
                return true;
            }
        }
        return super.method_25402(mouseX, mouseY, button);
    }

    private void drawRewardIcon(class_332 context, Reward reward, boolean obtained, boolean selected, int x, int y) {
        final class_2960 OBTAINED = class_2960.method_60655("eldergrove", "reward/obtained");
        final class_2960 UNOBTAINED = class_2960.method_60655("eldergrove", "reward/unobtained");
        final class_2960 SELECTED = class_2960.method_60655("eldergrove", "reward/selected");
        // The sprite is 26×26, slightly larger than the 24-px hover area, and the selected sprite
        // is drawn over it at the same size.
        context.method_52706(class_1921::method_62277, obtained ? OBTAINED : UNOBTAINED, x, y, 26, 26);
        if (selected) {
            context.method_52706(class_1921::method_62277, SELECTED, x, y, 26, 26);
        }
        context.method_51445(new class_1799(reward.getIcon().method_8389()), x + 5, y + 5);
    }

    private void drawDetailsPanel(class_332 context, int xOffset, int yOffset) {
        if (this.selectedReward != null) {
            class_2561 title = class_2561.method_30163(this.selectedReward.getTitle());
            context.method_51439(field_22793, title, xOffset + 8, yOffset + 8, Const.PURPLE, false);
            // Wrapped to 118 px, the unlock button's width, and started 24 px below the panel top
            // with a 12 step.
            class_5489 description = class_5489.method_30890(this.field_22793, class_2561.method_30163(this.selectedReward.getDescription()), 118);
            description.method_30896(context, xOffset + 8, yOffset + 24, 12, Const.PINK_DARK);
        } else {
            context.method_51433(this.field_22793, "Select a reward", xOffset + 28, yOffset + 13, Const.PINK_DARK, false);
        }
    }
}
