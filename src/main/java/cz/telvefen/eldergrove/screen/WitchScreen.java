/*
 * Shows a fixed 264 by 231 panel, centred within field_22789 by field_22790, with a textured
 * background, a close button and four translated greeting paragraphs. The overridden method_25426
 * computes the panel's top-left corner into x and y and places the button relative to that corner.
 * method_25394 then draws the texture, calls the superclass and draws the greetings at offsets
 * from the same corner, so x and y must be set before the first render. The greeting text is
 * rebuilt on every render pass.
 */
package cz.telvefen.eldergrove.screen;

import cz.telvefen.eldergrove.utils.Const;

import net.minecraft.class_1921;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5489;

public class WitchScreen extends class_437 {

    private static final class_2960 BACKGROUND_TEXTURE =
            class_2960.method_60655("eldergrove", "textures/gui/witch_screen.png");

    private static final class_2561 TITLE = class_2561.method_43471("screen.eldergrove.witch.title");
    private static final class_2561 BTN_CLOSE = class_2561.method_43471("screen.eldergrove.witch.button.close");

    /**
     * Top-left corner of the panel, zero until method_25426 runs; every drawn element is
     * positioned as an offset from it.
     */
    protected int x;
    protected int y;

    protected final int backgroundWidth = 264;
    protected final int backgroundHeight = 231;

    public WitchScreen() {
        super(TITLE);
    }

    @Override
    protected void method_25426() {
        this.method_37067();

        // Centring: with field_22789 = 480 the panel starts at x = (480 - 264) / 2 = 108; on an
        // odd difference, integer division drops the half pixel.
        this.x = (field_22789 - this.backgroundWidth) / 2;
        this.y = (field_22790 - this.backgroundHeight) / 2;

        // The 70-wide button starts 35 left of the panel's midpoint (x + 132), so it spans x + 97
        // to x + 167. At y + 193 with height 20 it ends at y + 213, inside the 231-tall panel.
        // Clicking it calls method_25419.
        this.method_37063(
                class_4185.method_46430(BTN_CLOSE, (button) -> this.method_25419())
                        .method_46434(
                                this.x + (this.backgroundWidth / 2) - 35,
                                this.y + 193,
                                70,
                                20)
                        .method_46431());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Draws the whole 264x231 texture region at 1:1, so the PNG must be exactly that size.
        context.method_25290(
                class_1921::method_62277,
                BACKGROUND_TEXTURE,
                this.x,
                this.y,
                0.0f,
                0.0f,
                this.backgroundWidth,
                this.backgroundHeight,
                this.backgroundWidth,
                this.backgroundHeight);

        // Draw order matters: background first, then the superclass render, then the tip text, so
        // each later layer lands on top of the earlier ones.
        super.method_25394(context, mouseX, mouseY, delta);
        this.drawTip(context);
    }

    /**
     * Overridden with an empty body so the superclass version does not run; the panel background
     * is drawn in method_25394 instead.
     */
    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        // Nothing to do here
    }

    public void drawTip(class_332 context) {
        // A single-space component placed between the greetings, so consecutive greetings are
        // separated by a blank-looking line.
        class_2561 br = class_2561.method_43470(" ");
        class_2561 greet1 = class_2561.method_43471("screen.eldergrove.witch.greet1");
        class_2561 greet2 = class_2561.method_43471("screen.eldergrove.witch.greet2");
        class_2561 greet3 = class_2561.method_43471("screen.eldergrove.witch.greet3");
        class_2561 greet4 = class_2561.method_43471("screen.eldergrove.witch.greet4");
        // 226 equals the 264-wide panel minus a 19-pixel margin on both sides, matching the x + 19
        // start.
        class_5489.method_61133(this.field_22793, 226, greet1, br, greet2, br, greet3, br, greet4)
                .method_30896(context, this.x + 19, this.y + 20, 10, Const.PALE_GREEN);
    }
}
