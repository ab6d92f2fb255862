/*
 * Renders the witch NPC with the shared NPC model and one fixed texture. It copies the entity's
 * casting flag into the render state each frame so the model can read it.
 */
package cz.telvefen.eldergrove.client.render;

import cz.telvefen.eldergrove.client.model.NpcEntityModel;
import cz.telvefen.eldergrove.client.render.state.NpcEntityRenderState;
import cz.telvefen.eldergrove.entity.NpcWitchEntity;
import cz.telvefen.eldergrove.init.ModEntityModelLayers;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_909;

@Environment(EnvType.CLIENT)
public class NpcWitchEntityRenderer
    extends class_909<NpcWitchEntity, NpcEntityRenderState, NpcEntityModel> {

  private static final class_2960 TEXTURE =
      class_2960.method_60655("eldergrove", "textures/entity/npc/witch.png");

  public NpcWitchEntityRenderer(class_5617.class_5618 context) {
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
  public void method_62366(NpcWitchEntity entity, NpcEntityRenderState state, float tickDelta) {
    super.method_62366(entity, state, tickDelta);
    // The state object is filled anew each frame, so the model sees the casting flag as of this
    // frame only.
    state.isCasting = entity.isCasting();
  }

}
