/*
 * Connects the world render stage that runs after entities to AreaMiningToolHighlightHandler,
 * passing that stage's matrix stack and vertex consumers so the current highlight list is drawn
 * each frame.
 */
package cz.telvefen.eldergrove.client;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_4587;
import net.minecraft.class_4597;

public class AreaMiningToolHighlightRenderer {

  public static void register() {
    WorldRenderEvents.AFTER_ENTITIES.register(context -> {
      class_4587 matrixStack = context.matrixStack();
      class_4597 vertexConsumers = context.consumers();

      AreaMiningToolHighlightHandler.renderHighlights(matrixStack, vertexConsumers);
    });
  }
}
