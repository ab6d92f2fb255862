/*
 * Shows one quest's title, point value and description on a centred 200×220 panel, with a close
 * button, a mark-as-complete button and an unlabelled checkbox between them. The complete button
 * sends QuestMarkAsCompletedPayload for the quest's id and then calls method_25419. On every
 * frame, method_25394 copies the checkbox's state into the button's field_22763, so the box gates
 * the button.
 */
package cz.telvefen.eldergrove.screen;

import cz.telvefen.eldergrove.network.QuestMarkAsCompletedPayload;
import cz.telvefen.eldergrove.quest.Quest;
import cz.telvefen.eldergrove.utils.Const;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1921;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_4286;
import net.minecraft.class_437;
import net.minecraft.class_5489;

public class QuestScreen extends class_437 {
    private final static class_2960 BACKGROUND_TEXTURE = class_2960.method_60655("eldergrove", "textures/gui/quest_screen.png");
    private final static class_2561 TITLE = class_2561.method_43471("screen.eldergrove.quest.title");
    private final static class_2561 BTN_CLOSE = class_2561.method_43471("screen.eldergrove.quest.button.close");
    private final static class_2561 BTN_MARK_COMPLETE = class_2561.method_43471("screen.eldergrove.quest.button.markAsComplete");
    private final Quest quest;
    private class_4286 confirmCheckbox;
    private class_4185 completeButton;
    protected int x;
    protected int y;
    protected final int backgroundWidth = 200;
    protected final int backgroundHeight = 220;

    public QuestScreen(Quest quest) {
        super(TITLE);
        this.quest = quest;
    }

    @Override
    protected void method_25426() {
        method_37067();
        this.x = (this.field_22789 - this.backgroundWidth) / 2;
        this.y = (this.field_22790 - this.backgroundHeight) / 2;
        method_37063(class_4185.method_46430(BTN_CLOSE, button -> method_25419())
            .method_46434(x + 24, y + 185, 35, 20)
            .method_46431());
        // At 200 - 118 = 82 px and 95 px wide, this button ends at 177, about as far from the
        // right edge as the close button's 24 px from the left.
        this.completeButton = method_37063(class_4185.method_46430(BTN_MARK_COMPLETE, button -> {
                ClientPlayNetworking.send(new QuestMarkAsCompletedPayload(quest.getId()));
                method_25419();
            })
            .method_46434(x + backgroundWidth - 118, y + 185, 95, 20)
            .method_46431());
        // The checkbox at 62 px fills the gap between the close button (24 to 59) and the complete
        // button (from 82); its label is empty.
        this.confirmCheckbox = method_37063(class_4286
            .method_54787(class_2561.method_30163(""), this.field_22793)
            .method_54789(x + 62, y + 187)
            .method_54788());
    }

    /**
     * Re-runs method_25426 after the size changes, so x, y and every widget are rebuilt around the
     * new centre; the checkbox is created anew as part of that.
     */
    @Override
    public void method_25410(class_310 client, int width, int height) {
        super.method_25410(client, width, height);
        method_25426();
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_25290(class_1921::method_62277, BACKGROUND_TEXTURE, this.x, this.y, 0.0f, 0.0f, backgroundWidth, backgroundHeight, backgroundWidth, backgroundHeight);
        super.method_25394(context, mouseX, mouseY, delta);
        drawQuest(context);
        this.completeButton.field_22763 = this.confirmCheckbox.method_20372();
    }

    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
    }

    private void drawQuest(class_332 context) {
        class_2561 title = class_2561.method_30163(quest.getTitle());
        int titleWidth = this.field_22793.method_27525(title);
        // The key suffix follows the count: 1 picks "one", and any other value, 0 included, picks
        // "many"; the number itself is passed as the argument.
        class_2561 points = class_2561.method_43469("screen.eldergrove.quest.points." + (quest.getPoints()== 1 ? "one" : "many"), quest.getPoints());
        int pointsWidth = this.field_22793.method_27525(points);
        // Centred on the full field_22789 width rather than on x; because the panel is centred the
        // same way, the text also lines up with the panel.
        context.method_51439(this.field_22793, title, (this.field_22789 - titleWidth) / 2, y + 43, Const.PURPLE, false);
        context.method_51439(this.field_22793, points, (this.field_22789 - pointsWidth) / 2, y + 55, Const.BROWN_PALE, false);
        // Wrapped to 152 px and drawn 24 px in, which leaves 24 px on the right as well (24 + 152
        // + 24 = 200).
        class_5489 description = class_5489.method_30890(this.field_22793, class_2561.method_30163(quest.getDescription()), 152);
        description.method_30896(context, x + 24, y + 67, 10, Const.PINK_DARK);
    }
}
