/*
 * Renders the first stored item of a barrel block entity lying flat against the barrel's facing
 * side, at half size. The FACING property selects a translation and rotation onto that face. The
 * light level is sampled from the block in front of the face rather than from the barrel itself,
 * and the item is drawn in the push/pop pair so the caller's matrix stack is restored.
 */
package cz.telvefen.eldergrove.client.render;

import cz.telvefen.eldergrove.block.GraciumBarrelBlock;
import cz.telvefen.eldergrove.block.entity.GraciumBarrelBlockEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_2350;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.minecraft.class_761;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_827;
import net.minecraft.class_918;

@Environment(EnvType.CLIENT)
public class GraciumBarrelBlockEntityRenderer implements
    class_827<GraciumBarrelBlockEntity> {

  private final class_918 itemRenderer;

  public GraciumBarrelBlockEntityRenderer(class_5614.class_5615 ctx) {
    this.itemRenderer = ctx.method_43335();
  }


  @Override
  public void method_3569(
      GraciumBarrelBlockEntity entity, float tickDelta,
      class_4587 matrices,
      class_4597 vertexConsumers,
      int light,
      int overlay
  ) {
    class_1799 stack = entity.getFirstStack();
    // This is a reference comparison, so the early return fires only for that shared constant
    // instance.
    if (stack == class_1799.field_8037) {
      return;
    }

    // The position's long hash is narrowed to int to serve as a stable per-barrel seed for the
    // item renderer.
    int seed = (int) entity.method_11016().method_10063();

    class_2350 direction = entity.method_11010().method_11654(GraciumBarrelBlock.FACING);
    // Light comes from the neighbour in the facing direction, since the face the item lies on is
    // lit from that side.
    light = class_761.method_23794(entity.method_10997(),
        entity.method_11016().method_10093(direction)
    );

    matrices.method_22903();

    // Every case starts from the block centre and then moves half a block along the facing axis,
    // onto the face. For example, field_11043 moves z from 0.5 to 0.0.
    matrices.method_46416(0.5f, 0.5f, 0.5f);
    switch (direction) {
      case field_11043:
        matrices.method_46416(0.0f, 0.0f, -0.5f);
        matrices.method_22907(class_7833.field_40714.rotationDegrees(-90.0f));
        break;
      case field_11035:
        matrices.method_46416(0.0f, 0.0f, 0.5f);
        matrices.method_22907(class_7833.field_40714.rotationDegrees(-90.0f));
        matrices.method_22907(class_7833.field_40718.rotationDegrees(180.0f));
        break;
      case field_11039:
        matrices.method_46416(-0.5f, 0.0f, 0.0f);
        matrices.method_22907(class_7833.field_40714.rotationDegrees(-90.0f));
        matrices.method_22907(class_7833.field_40718.rotationDegrees(90.0f));
        break;
      case field_11034:
        matrices.method_46416(0.5f, 0.0f, 0.0f);
        matrices.method_22907(class_7833.field_40714.rotationDegrees(-90.0f));
        matrices.method_22907(class_7833.field_40718.rotationDegrees(-90.0f));
        break;
      case field_11036:
        matrices.method_46416(0.0f, 0.5f, 0.0f);
        break;
      case field_11033:
        matrices.method_46416(0.0f, -0.5f, 0.0f);
        matrices.method_22907(class_7833.field_40714.rotationDegrees(180.0f));
        break;
      default:
        break;
    }

    // Rotate for item display (flat orientation)
    matrices.method_22907(class_7833.field_40714.rotationDegrees(90.0f));

    // Make the item smaller to fit the barrel
    matrices.method_22905(0.5f, 0.5f, 0.5f);

    this.itemRenderer.method_23178(
        stack,
        class_811.field_4319,
        light,
        overlay,
        matrices,
        vertexConsumers,
        entity.method_10997(),
        seed
    );

    matrices.method_22909();
  }
}
