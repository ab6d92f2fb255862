/*
 * Shows a dialogue panel for a quest giver, built from three ids that the constructor resolves
 * through Quests.getQuest and Tips.getTip. method_25426 centres a 264×231 panel and adds a close
 * button and a quest button; the quest button sends QuestObtainPayload for nextQuest and then
 * calls method_25419. Each method_25394 call paints the background, lets the superclass draw,
 * refreshes the quest button's two flags and then draws exactly one text block chosen from which
 * quests resolved. The x and y set in method_25426 are shared by widget placement and every draw
 * method, so method_25426 has to run before the first draw.
 */
package cz.telvefen.eldergrove.screen;

import cz.telvefen.eldergrove.init.ModKeyBindings;
import cz.telvefen.eldergrove.network.QuestObtainPayload;
import cz.telvefen.eldergrove.quest.Quest;
import cz.telvefen.eldergrove.quest.Quests;
import cz.telvefen.eldergrove.quest.Tip;
import cz.telvefen.eldergrove.quest.Tips;
import cz.telvefen.eldergrove.utils.Const;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1921;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5489;

public class NpcScreen extends class_437 {
    private final static class_2960 BACKGROUND_TEXTURE = class_2960.method_60655("eldergrove", "textures/gui/npc_screen.png");
    private final static class_2561 TITLE = class_2561.method_43471("screen.eldergrove.npc.title");
    private final static class_2561 BTN_QUEST = class_2561.method_43471("screen.eldergrove.npc.button.quest");
    private final static class_2561 BTN_CLOSE = class_2561.method_43471("screen.eldergrove.npc.button.close");
    /**
     * Either quest may be null, and method_25394 treats null as "none" when choosing the text
     * block and the button state.
     */
    private final Quest activeQuest;
    private final Quest nextQuest;
    private final Tip tip;
    private class_4185 questButton;
    protected int x;
    protected int y;
    protected final int backgroundWidth = 264;
    protected final int backgroundHeight = 231;

    public NpcScreen(String activeQuest, String nextQuest, String tip) {
        super(TITLE);
        this.activeQuest = Quests.getQuest(activeQuest);
        this.nextQuest = Quests.getQuest(nextQuest);
        this.tip = Tips.getTip(tip);
    }

    @Override
    protected void method_25426() {
        method_37067();
        // Centres the panel: with field_22789 at 400, x = (400 - 264) / 2 = 68, and both buttons
        // are placed relative to this corner.
        this.x = (this.field_22789 - this.backgroundWidth) / 2;
        this.y = (this.field_22790 - this.backgroundHeight) / 2;
        method_37063(class_4185.method_46430(BTN_CLOSE, button -> method_25419())
            .method_46434(x + 19, y + 193, 35, 20)
            .method_46431());
        // At 264 - 113 = 151 px and 95 px wide, this button ends 18 px short of the right edge,
        // roughly mirroring the close button at 19 px. Its action reads nextQuest.getId(), so it
        // relies on method_25394 tying field_22763 to nextQuest being non-null.
        this.questButton = method_37063(class_4185.method_46430(BTN_QUEST, button -> {
                ClientPlayNetworking.send(new QuestObtainPayload(nextQuest.getId()));
                method_25419();
            })
            .method_46434(x + backgroundWidth - 113, y + 193, 95, 20)
            .method_46431());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_25290(class_1921::method_62277, BACKGROUND_TEXTURE, this.x, this.y, 0.0f, 0.0f, backgroundWidth, backgroundHeight, backgroundWidth, backgroundHeight);
        super.method_25394(context, mouseX, mouseY, delta);
        // Both flags are recomputed every frame: field_22764 only while no quest is active,
        // field_22763 only while there is a quest to offer, so with neither quest the button gets
        // field_22764 but not field_22763.
        questButton.field_22764 = this.activeQuest == null;
        questButton.field_22763 = this.nextQuest != null;
        // An active quest takes precedence, so a non-null nextQuest is ignored while one is
        // running.
        if (this.activeQuest != null) {
            drawTip(context);
        } else if (this.nextQuest == null) {
            drawNoQuest(context);
        } else {
            drawQuestOffer(context);
        }
    }

    public void drawTip(class_332 context) {
        String playerName = this.field_22787.field_1724.method_5477().getString();
        class_2561 eol = class_2561.method_43470(" ");
        // All three draw methods share this layout: 226 matches the 264-px panel minus 19 px on
        // each side (19 + 226 + 19 = 264), text starts 19,20 inside the panel in Const.PINK_DARK
        // with a 10 step, and eol, a single-space literal, separates the groups.
        class_5489.method_61133(field_22793, 226,
            class_2561.method_43469("screen.eldergrove.npc.greet1", class_2561.method_43470(playerName).method_54663(Const.PURPLE)),
            eol,
            class_2561.method_43471("screen.eldergrove.npc.active_quest1"),
            class_2561.method_43469("screen.eldergrove.npc.active_quest2", class_2561.method_43470(activeQuest.getTitle()).method_54663(Const.PURPLE)),
            class_2561.method_43471("screen.eldergrove.npc.active_quest3"),
            eol,
            class_2561.method_30163(tip.getText())
        ).method_30896(context, x + 19, y + 20, 10, Const.PINK_DARK);
    }

    /**
     * Used when no quest is active but nextQuest exists; story3 inserts the text returned for
     * ModKeyBindings.openRewardsScreenKey, read afresh on each frame.
     */
    public void drawQuestOffer(class_332 context) {
        String playerName = this.field_22787.field_1724.method_5477().getString();
        String hotKey = ModKeyBindings.openRewardsScreenKey.method_16007().getString();
        class_2561 eol = class_2561.method_43470(" ");
        class_5489.method_61133(field_22793, 226,
            class_2561.method_43469("screen.eldergrove.npc.greet1", class_2561.method_43470(playerName).method_54663(Const.PURPLE)),
            class_2561.method_43471("screen.eldergrove.npc.greet2"),
            eol,
            class_2561.method_43471("screen.eldergrove.npc.quest_yes1"),
            class_2561.method_43469("screen.eldergrove.npc.quest_yes2", class_2561.method_43470(nextQuest.getTitle()).method_54663(Const.PURPLE)),
            eol,
            class_2561.method_43471("screen.eldergrove.npc.story1"),
            class_2561.method_43471("screen.eldergrove.npc.story2"),
            class_2561.method_43469("screen.eldergrove.npc.story3", class_2561.method_43470(hotKey).method_54663(Const.PURPLE)),
            eol,
            class_2561.method_43471("screen.eldergrove.npc.bye")
        ).method_30896(context, x + 19, y + 20, 10, Const.PINK_DARK);
    }

    public void drawNoQuest(class_332 context) {
        String playerName = this.field_22787.field_1724.method_5477().getString();
        class_2561 eol = class_2561.method_43470(" ");
        class_5489.method_61133(field_22793, 226,
            class_2561.method_43469("screen.eldergrove.npc.greet1", class_2561.method_43470(playerName).method_54663(Const.PURPLE)),
            eol,
            class_2561.method_43471("screen.eldergrove.npc.quest_no1"),
            eol,
            class_2561.method_43471("screen.eldergrove.npc.quest_no2"),
            eol,
            class_2561.method_43471("screen.eldergrove.npc.quest_no3")
        ).method_30896(context, x + 19, y + 20, 10, Const.PINK_DARK);
    }

    /**
     * Left empty, so the only backdrop is BACKGROUND_TEXTURE, painted at the start of
     * method_25394.
     */
    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
    }
}
