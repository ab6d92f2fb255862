package cz.telvefen.eldergrove.screen;

import net.minecraft.class_1661;
import net.minecraft.class_1921;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;

/**
 * Slot screen for BarrelScreenHandler. The background size is fixed in the constructor, and the
 * player-inventory label position is derived from it there.
 */
public class BarrelScreen extends class_465<BarrelScreenHandler> {
    // Background texture identifier
    private static final class_2960 TEXTURE = class_2960.method_60655("eldergrove", "textures/gui/container/barrel.png");

    public BarrelScreen(BarrelScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);

        // Set the background width/height to match the custom layout
        this.field_2792 = 176;

        /*
         * Tall enough for the 9 container rows of 18 px each
         * plus the player inventory and hotbar below them.
         */
        this.field_2779 = 276;

        // The player inventory title sits 94 px above the bottom edge.
        this.field_25270 = this.field_2779 - 94;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        // This runs after the super render, so whatever method_2380 draws lands on top of the
        // slots and the background.
        this.method_2380(context, mouseX, mouseY);
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        // Center the GUI on screen
        int x = (this.field_22789 - this.field_2792) / 2;
        // Integer division centres the panel. On a window shorter than 276 px, y goes negative and
        // the top of the panel starts above the screen edge.
        int y = (this.field_22790 - this.field_2779) / 2;

        // Draw the custom background texture at x,y with full width/height
        // We assume the texture is at least 176x276 in pixel size.
        context.method_25290(
                class_1921::method_62277,
                TEXTURE,
                x,
                y,
                0f, 0f,         // Uses 0,0 in the texture
                this.field_2792,
                this.field_2779,
                256, 
                310 // The actual size of the PNG
        );
    }
}
