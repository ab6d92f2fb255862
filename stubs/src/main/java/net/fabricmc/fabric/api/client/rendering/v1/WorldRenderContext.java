/* Stand-in for Fabric's WorldRenderContext: what a world render event listener may draw with. */
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.class_4587;
import net.minecraft.class_4597;

public interface WorldRenderContext {
    class_4587 matrixStack();

    class_4597 consumers();
}
