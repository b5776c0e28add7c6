// Stand-in for Minecraft's EntityModelSet: bakes model layers.
package net.minecraft.client.model.geom;

public class EntityModelSet {
	/**
	 * Any layer bakes here; Minecraft throws for an unknown one.
	 */
	public ModelPart bakeLayer(ModelLayerLocation layer) {
		return new ModelPart(layer);
	}
}
