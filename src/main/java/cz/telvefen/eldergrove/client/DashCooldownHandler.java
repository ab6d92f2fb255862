/*
 * Holds the dash cooldown and charge as static client-side values, which other code sets and which
 * DashCooldownHudRenderer reads on every HUD frame to decide what to draw.
 */
package cz.telvefen.eldergrove.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class DashCooldownHandler {

  private static int cooldown = 0;
  private static int charge = 0;

  public static int getCooldown() {
    return cooldown;
  }

  public static void setCooldown(int value) {
    cooldown = value;
  }

  public static int getCharge() {
    return charge;
  }

  public static void setCharge(int value) {
    charge = value;
  }

}
