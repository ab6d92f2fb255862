/* Stand-in for Fabric's BiomeSelectionContext: the biome a selector is asked about (by its key). */
package net.fabricmc.fabric.api.biome.v1;

public interface BiomeSelectionContext {
    /** Whether the biome belongs to the overworld. */
    boolean isOverworld();
}
