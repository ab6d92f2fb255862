package cz.telvefen.eldergrove.client.render.feature;

import cz.telvefen.eldergrove.client.model.ZagCatEntityModel;
import cz.telvefen.eldergrove.client.render.state.ZagCatEntityRenderState;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1767;
import net.minecraft.class_2960;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5599;
import net.minecraft.class_5602;

/**
 * Draws the vanilla cat collar over the Zag cat, tinted with the collar colour of the render state.
 */
@Environment(EnvType.CLIENT)
public class ZagCatCollarFeatureRenderer extends class_3887<ZagCatEntityRenderState, ZagCatEntityModel> {
  /**
   * One texture serves every colour; only the tint passed when drawing differs.
   */
  private static final class_2960 TEXTURE =
      class_2960.method_60655("minecraft", "textures/entity/cat/cat_collar.png");

  /**
   * A separate model baked from the collar layer, which sits slightly outside the cat's body.
   */
  private final ZagCatEntityModel model;

  public ZagCatCollarFeatureRenderer(class_3883<ZagCatEntityRenderState, ZagCatEntityModel> context, class_5599 models) {
    super(context);
    // The collar model is baked once per renderer, not once per frame.
    this.model = new ZagCatEntityModel(models.method_32072(class_5602.field_27687));
  }

  @Override
  public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, ZagCatEntityRenderState state, float limbAngle, float limbDistance) {
    // No colour means no collar.
    class_1767 color = state.field_53299;
    if (color != null) {
      // The collar follows the same pose as the cat, dance included.
      this.model.method_62087(state);
      // The dye colour's value is the tint, so a single grey texture is drawn in any collar
      // colour.
      method_23199(this.model, TEXTURE, matrices, vertexConsumers, light, state, color.method_7787());
    }
  }
}
