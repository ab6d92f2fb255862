package cz.telvefen.eldergrove.client.model;

import cz.telvefen.eldergrove.client.render.state.NpcEntityRenderState;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3532;
import net.minecraft.class_5605;
import net.minecraft.class_5609;
import net.minecraft.class_572;
import net.minecraft.class_591;
import net.minecraft.class_630;

/**
 * Player-shaped model shared by all three NPCs. The pose comes from the biped model; dancing and
 * casting are layered on top of it.
 */
@Environment(EnvType.CLIENT)
public class NpcEntityModel extends class_572<NpcEntityRenderState> {

  public NpcEntityModel(class_630 root) {
    super(root);
  }

  /**
   * Same layout as the player model, so the NPC textures use the 64x64 player skin layout; slim
   * gives the three-pixel arms.
   */
  public static class_5609 getTexturedModelData(class_5605 dilation, boolean slim) {
    return class_591.method_32039(dilation, slim);
  }

  @Override
  public void method_62087(NpcEntityRenderState state) {
    // Both poses below change the angles super has just set, so the super call must stay first.
    super.method_62087(state);

    // Dancing is applied before casting, so when both are set casting overrides the arms and only
    // the body and head keep the sway.
    if (state.isDancing) {
      // The same sway as the Zag cat's dance, so the two dance in step.
      float time = state.field_53328 / 60.0F;
      // The angle is field_53328 / 2, so one full sway takes 4π, about 12.6 units of field_53328.
      this.field_3391.field_3674 = class_3532.method_15362(time * 30.0F) * 0.1F;
      this.field_3398.field_3674 = class_3532.method_15362(time * 30.0F) * 0.2F;
      this.field_3398.field_3654 = class_3532.method_15374(time * 30.0F) * 0.2F;
      // Both arms share one swing but are offset by +0.3 and -0.3, so they stay spread apart.
      this.field_3401.field_3674 = class_3532.method_15362(time * 30.0F) * 0.5F + 0.3F;
      this.field_27433.field_3674 = class_3532.method_15362(time * 30.0F) * 0.5F - 0.3F;
    }

    if (state.isCasting) {
      // Both arms raised to the sides and swinging slowly, like a spell-casting illager.
      float swing = class_3532.method_15362(state.field_53328 * 0.6662F) * 0.25F;
      this.field_3401.field_3654 = swing;
      this.field_27433.field_3654 = swing;
      // 2.3561945 is 3π/4, that is 135 degrees; the opposite signs mirror the two arms.
      this.field_3401.field_3674 = 2.3561945F;
      this.field_27433.field_3674 = -2.3561945F;
      // Yaw is zeroed so that any yaw super set does not twist the raised arms.
      this.field_3401.field_3675 = 0.0F;
      this.field_27433.field_3675 = 0.0F;
    }
  }
}
