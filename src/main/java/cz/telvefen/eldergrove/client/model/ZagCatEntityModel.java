/*
 * Animates the cat model from its render state. It runs the standard feline pose first and then,
 * while the state's dancing flag is set, overrides several part rotations with sine and cosine
 * sways driven by field_53328.
 */
package cz.telvefen.eldergrove.client.model;

import cz.telvefen.eldergrove.client.render.state.ZagCatEntityRenderState;

import net.minecraft.class_3532;
import net.minecraft.class_582;
import net.minecraft.class_630;

public class ZagCatEntityModel extends class_582<ZagCatEntityRenderState> {


  public ZagCatEntityModel(class_630 modelPart) {
    super(modelPart);
  }


  @Override
  public void method_62087(ZagCatEntityRenderState felineEntityRenderState) {
    super.method_62087(felineEntityRenderState);

    if (felineEntityRenderState.isDancing) {
      // time * 30 equals the input value divided by 2, so each sway cycle spans about 12.6 units
      // of it.
      float time = felineEntityRenderState.field_53328 / 60.0F;
      this.field_3435.field_3674 = class_3532.method_15362(time * 30.0F) * 0.1F;
      this.field_3435.field_3654 = class_3532.method_15374(time * 30.0F) * 0.4F;
      this.field_3436.field_3674 = class_3532.method_15362(time * 30.0F) * 0.1F;
      this.field_3442.field_3674 = class_3532.method_15362(time * 30.0F) * 0.3F;
      this.field_3442.field_3657 = class_3532.method_15362(time * 30.0F) * 0.1F;
      // The time * 40 term runs the bob about a third faster than the sway (one cycle per about
      // 9.4 units of the input). It also adds to the value left by the superclass call instead of
      // replacing it.
      this.field_3437.field_3656 = this.field_3437.field_3656 + class_3532.method_15362(time * 40.0F) * 0.15F;
    }
  }

}
