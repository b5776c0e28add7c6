// Stand-in for Minecraft's LivingEntityRenderer: draws by recording pose, light and pose flags.
package net.minecraft.client.renderer.entity;

import java.util.*;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
	protected M model;
	protected final List<RenderLayer<T, M>> layers = new ArrayList<>();
	public final List<Draw> draws = new ArrayList<>();

	protected LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.model = model;
		this.shadowRadius = shadowRadius;
	}

	public final boolean addLayer(RenderLayer<T, M> layer) {
		return layers.add(layer);
	}

	@Override
	public M getModel() {
		return model;
	}

	@Override
	public void render(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		// Records one Draw with the top pose and layer count instead of drawing; Minecraft's
		// render draws the model and each layer.
		draws.add(new Draw(entity, poseStack.last(), packedLight, entity.isFallFlying(), getTextureLocation(entity), layers.size()));
	}

	public record Draw(LivingEntity entity, PoseStack.Pose pose, int packedLight, boolean fallFlying, ResourceLocation texture, int layers) {
	}
}
