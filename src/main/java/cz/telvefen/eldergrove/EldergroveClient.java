/*
 * Client-side startup: runs the client init classes, hooks the area-mining highlight handler and
 * renderer, then registers the CREAKING_EYES particle factory, the dash-cooldown HUD renderer and
 * the GRACIUM_BARREL block entity renderer. It reads fields of ModParticles and
 * ModBlockEntityTypes, whose initialize methods the common entrypoint calls.
 */
package cz.telvefen.eldergrove;

import cz.telvefen.eldergrove.client.AreaMiningToolHighlightHandler;
import cz.telvefen.eldergrove.client.AreaMiningToolHighlightRenderer;
import cz.telvefen.eldergrove.client.particle.CreakingEyesParticle;
import cz.telvefen.eldergrove.client.render.DashCooldownHudRenderer;
import cz.telvefen.eldergrove.client.render.GraciumBarrelBlockEntityRenderer;
import cz.telvefen.eldergrove.init.ModBlockEntityTypes;
import cz.telvefen.eldergrove.init.ModEntityModels;
import cz.telvefen.eldergrove.init.ModEntityRenderers;
import cz.telvefen.eldergrove.init.ModKeyBindings;
import cz.telvefen.eldergrove.init.ModNetworkClientReceivers;
import cz.telvefen.eldergrove.init.ModParticles;
import cz.telvefen.eldergrove.init.ModProperties;
import cz.telvefen.eldergrove.init.ModRenderLayers;
import cz.telvefen.eldergrove.init.ModScreens;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_5616;

public class EldergroveClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ModProperties.initialize();
        ModScreens.initialize();
        ModEntityModels.initialize();
        ModEntityRenderers.initialize();
        ModKeyBindings.initialize();
        ModRenderLayers.initialize();
        ModNetworkClientReceivers.initialize();
        AreaMiningToolHighlightHandler.register();
        AreaMiningToolHighlightRenderer.register();

        ParticleFactoryRegistry.getInstance().register(ModParticles.CREAKING_EYES, CreakingEyesParticle.Factory::new);

        // A single DashCooldownHudRenderer instance serves every HUD render callback, so any state
        // it keeps lasts across frames.
        HudRenderCallback.EVENT.register(new DashCooldownHudRenderer());

        // Pairs the GRACIUM_BARREL type with GraciumBarrelBlockEntityRenderer::new as the factory
        // for its renderers.
        class_5616.method_32144(ModBlockEntityTypes.GRACIUM_BARREL, GraciumBarrelBlockEntityRenderer::new);
    }
}
