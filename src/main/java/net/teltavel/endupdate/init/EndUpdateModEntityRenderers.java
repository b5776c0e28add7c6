/*
 * Binds the END_CUBE entity type to EndCubeRenderer when the client fires its renderer
 * registration event.
 */
package net.teltavel.endupdate.init;

import net.minecraft.world.entity.EntityType;
import net.teltavel.endupdate.client.renderer.EndCubeRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Dist.CLIENT keeps this subscriber from being loaded on a dedicated server, where the renderer
 * classes are not available.
 */
@EventBusSubscriber(Dist.CLIENT)
public class EndUpdateModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(EndUpdateModEntities.END_CUBE.get(), EndCubeRenderer::new);
	}
}
