// Stand-in for Minecraft's PlayerRenderer.
package net.minecraft.client.renderer.entity.player;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.client.event.RenderPlayerEvent;
import net.neoforged.neoforge.common.NeoForge;

public class PlayerRenderer extends LivingEntityRenderer<Player, EntityModel<Player>> {
	public PlayerRenderer(EntityRendererProvider.Context context) {
		super(context, new EntityModel<>() {
		}, 0.5F);
	}

	@Override
	public ResourceLocation getTextureLocation(Player player) {
		// Always the wide default skin; Minecraft's renderer uses each player's own skin texture.
		return ResourceLocation.withDefaultNamespace("textures/entity/player/wide/steve.png");
	}

	@Override
	public void render(Player player, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		if (NeoForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(player)).isCanceled())
			return;
		super.render(player, entityYaw, partialTicks, poseStack, buffer, packedLight);
		NeoForge.EVENT_BUS.post(new RenderPlayerEvent.Post(player));
	}
}
