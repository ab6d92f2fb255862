/*
 * Renders child NPCs with the shared NPC model, picking one of four textures by the entity's
 * texture index and scaling the model by a per-entity factor. method_62366 copies the index, the
 * scale and the entity's method_6109 flag into the render state. method_3885 and method_4042 then
 * read those values when drawing.
 */
package cz.telvefen.eldergrove.client.render;

import cz.telvefen.eldergrove.client.model.NpcEntityModel;
import cz.telvefen.eldergrove.client.render.state.NpcEntityRenderState;
import cz.telvefen.eldergrove.entity.NpcChildEntity;
import cz.telvefen.eldergrove.init.ModEntityModelLayers;

import java.util.HashSet;
import java.util.Set;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_5617;
import net.minecraft.class_909;

@Environment(EnvType.CLIENT)
public class NpcChildEntityRenderer
    extends class_909<NpcChildEntity, NpcEntityRenderState, NpcEntityModel> {

  /**
   * Shared by every renderer instance; because it is a set, later constructions re-adding the same
   * four identifiers leave it at four entries.
   */
  private static final Set<class_2960>
      TEXTURE = new HashSet<>();

  public NpcChildEntityRenderer(class_5617.class_5618 context) {
    super(
        context,
        new NpcEntityModel(
            context.method_32167(ModEntityModelLayers.NPC)),
        0.5f
    );

    TEXTURE.add(class_2960.method_60655("eldergrove", "textures/entity/npc/child0.png"));
    TEXTURE.add(class_2960.method_60655("eldergrove", "textures/entity/npc/child1.png"));
    TEXTURE.add(class_2960.method_60655("eldergrove", "textures/entity/npc/child2.png"));
    TEXTURE.add(class_2960.method_60655("eldergrove", "textures/entity/npc/child3.png"));
  }

  @Override
  public class_2960 method_3885(NpcEntityRenderState state) {
    // The index selects by the HashSet's iteration order, not by the order of the add calls, and
    // any index outside 0..3 throws.
    return (class_2960) TEXTURE.toArray()[state.textureIndex];
  }

  @Override
  protected void method_4042(NpcEntityRenderState state, class_4587 matrices) {
    super.method_4042(state, matrices);
    float scale = state.field_53454;
    // Scaling after the superclass transform resizes the whole model uniformly, for example 0.5
    // for half size.
    matrices.method_22905(scale, scale, scale);
  }

  @Override
  public NpcEntityRenderState method_55269() {
    return new NpcEntityRenderState();
  }

  @Override
  public void method_62366(NpcChildEntity entity, NpcEntityRenderState state, float tickDelta) {
    super.method_62366(entity, state, tickDelta);
    state.field_53457 = entity.method_6109();
    state.field_53454 = entity.method_17825();
    state.textureIndex = entity.getTextureIndex();
  }
}
