// Stand-in for Minecraft's ModelLayers: the vanilla model layers used.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
	public static final ModelLayerLocation SLIME = new ModelLayerLocation(ResourceLocation.withDefaultNamespace("slime"), "main");
	public static final ModelLayerLocation SLIME_OUTER = new ModelLayerLocation(ResourceLocation.withDefaultNamespace("slime"), "outer");
}
