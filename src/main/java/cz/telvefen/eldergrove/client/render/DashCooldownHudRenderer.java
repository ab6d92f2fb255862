/*
 * Draws the dash cooldown widget centred above the bottom of the screen while DashCooldownHandler
 * reports a positive cooldown. It draws a translucent backing square, then the dash icon, then a
 * fill that rises from the icon's bottom in proportion to the remaining cooldown. When the charge
 * is 10 or less, it also draws the charge number centred just above the icon.
 */
package cz.telvefen.eldergrove.client.render;

import cz.telvefen.eldergrove.client.DashCooldownHandler;
import cz.telvefen.eldergrove.utils.DashAction;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1921;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9779;

@Environment(EnvType.CLIENT)
public class DashCooldownHudRenderer implements HudRenderCallback {

  private static final class_2960 DASH_ICON =
      class_2960.method_60655("eldergrove", "effect/dash");
  private static final int ICON_SIZE = 16;


  @Override
  public void onHudRender(class_332 context, class_9779 renderTickCounter) {
    class_310 client = class_310.method_1551();
    if (client.field_1724 == null) {
      return;
    }

    int cooldown = DashCooldownHandler.getCooldown();
    int charge = DashCooldownHandler.getCharge();

    // Nothing is drawn once the cooldown reaches zero or below, even if a charge value is set.
    if (cooldown <= 0) {
      return;
    }

    int screenWidth = client.method_22683().method_4486();
    int screenHeight = client.method_22683().method_4502();

    // Centres the 16 px icon; on a 480 px wide screen, for example, xCoord is (480 - 16) / 2 =
    // 232.
    float xCoord = (float) (screenWidth - ICON_SIZE) / 2;
    // The icon's bottom edge sits 75 px above the screen's bottom edge.
    float yCoord = (float) screenHeight - ICON_SIZE - 75;

    context.method_25294(
        (int) (xCoord),
        (int) (yCoord),
        (int) (xCoord + ICON_SIZE),
        (int) (yCoord + ICON_SIZE),
        0x33CCCCCC);

    context.method_52706(
        class_1921::method_62277,
        DASH_ICON,
        (int) xCoord,
        (int) yCoord,
        ICON_SIZE,
        ICON_SIZE
    );

    // Overlay height scales with cooldown out of COOLDOWN_TICKS (160). For example, a cooldown of
    // 80 fills 8 px, and values above 160 reach past the icon's top.
    int overlayHeight = (int) (ICON_SIZE * (cooldown / (float) DashAction.COOLDOWN_TICKS));
    context.method_25294(
        (int) xCoord,
        (int) (yCoord + ICON_SIZE - overlayHeight),
        (int) (xCoord + ICON_SIZE),
        (int) (yCoord + ICON_SIZE),
        0x99CCCCCC);

    // Any charge of 10 or less is shown, including zero and negative values.
    if (charge > 10) {
      return;
    }
    var txtCharge = class_2561.method_43470(String.valueOf(charge));
    // Centres the text by its measured pixel width, independently of the icon's x position.
    int charge_x = (screenWidth - client.field_1772.method_27525(txtCharge)) / 2;
    context.method_51439(
        client.field_1772,
        txtCharge,
        charge_x,
        (int) (yCoord - 8),
        0xFFBABABA,
        false
    );
  }

}
