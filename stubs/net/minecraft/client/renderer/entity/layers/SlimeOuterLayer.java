// Stand-in for Minecraft's SlimeOuterLayer: the slime's translucent outer cube.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.SlimeModel;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.world.entity.LivingEntity;

public class SlimeOuterLayer<T extends LivingEntity> extends RenderLayer<T, SlimeModel<T>> {
	private final SlimeModel<T> model;

	/**
	 * Bakes the outer model but draws nothing, unlike Minecraft's layer.
	 */
	public SlimeOuterLayer(RenderLayerParent<T, SlimeModel<T>> renderer, EntityModelSet modelSet) {
		super(renderer);
		this.model = new SlimeModel<>(modelSet.bakeLayer(ModelLayers.SLIME_OUTER));
	}

}
