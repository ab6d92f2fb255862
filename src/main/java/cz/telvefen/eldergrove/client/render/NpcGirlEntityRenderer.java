/*
 * Renders the girl NPC with the shared NPC model and one fixed texture. The entity's dancing flag
 * is copied into the render state each frame, and that flag also drives the state's field_53410
 * flag in a repeating on/off pattern.
 */
package cz.telvefen.eldergrove.client.render;

import cz.telvefen.eldergrove.client.model.NpcEntityModel;
import cz.telvefen.eldergrove.client.render.state.NpcEntityRenderState;
import cz.telvefen.eldergrove.entity.NpcGirlEntity;
import cz.telvefen.eldergrove.init.ModEntityModelLayers;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_909;

@Environment(EnvType.CLIENT)
public class NpcGirlEntityRenderer
    extends class_909<NpcGirlEntity, NpcEntityRenderState, NpcEntityModel> {

  private static final class_2960 TEXTURE =
      class_2960.method_60655("eldergrove", "textures/entity/npc/girl.png");

  public NpcGirlEntityRenderer(class_5617.class_5618 context) {
    super(
        context,
        new NpcEntityModel(context.method_32167(ModEntityModelLayers.NPC)),
        0.5f
    );
  }

  @Override
  public class_2960 method_3885(NpcEntityRenderState state) {
    return TEXTURE;
  }

  @Override
  public NpcEntityRenderState method_55269() {
    return new NpcEntityRenderState();
  }

  @Override
  public void method_62366(NpcGirlEntity entity, NpcEntityRenderState state, float tickDelta) {
    super.method_62366(entity, state, tickDelta);
    state.isDancing = entity.isDancing();
    // Inside each 15-unit window of field_53328, the flag is on for the first 8 units while
    // dancing. For example, 20 % 15 = 5 gives true, and 27 % 15 = 12 gives false.
    state.field_53410 = state.isDancing && state.field_53328 % 15f < 8f;
  }
}
