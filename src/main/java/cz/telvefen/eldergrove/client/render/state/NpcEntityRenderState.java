/*
 * Client-only render state that extends class_10034 with an integer texture index plus dancing and
 * casting flags.
 */
package cz.telvefen.eldergrove.client.render.state;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10034;

@Environment(EnvType.CLIENT)
public class NpcEntityRenderState extends class_10034 {
    public int textureIndex;
    public boolean isDancing;
    public boolean isCasting;
}
