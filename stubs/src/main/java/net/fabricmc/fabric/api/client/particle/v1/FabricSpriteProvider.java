/* Stand-in for Fabric's FabricSpriteProvider: the sprites of a particle type (none in the stand-in). */
package net.fabricmc.fabric.api.client.particle.v1;

import net.minecraft.class_4002;

public interface FabricSpriteProvider extends class_4002 {
}
