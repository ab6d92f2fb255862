/*
 * Render state that adds a dancing flag, which ZagCatEntityRenderer fills on each update.
 */
package cz.telvefen.eldergrove.client.render.state;

import net.minecraft.class_10008;

public class ZagCatEntityRenderState extends class_10008 {
    public boolean isDancing;
}
