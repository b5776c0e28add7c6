/*
 * Draws the end cube with the vanilla slime model and the slime outer layer, using a fixed texture
 * in the end_update namespace. Each frame it sizes the shadow from the cube's size, stretches the
 * model by the interpolated squish, and renders at full brightness regardless of the light passed
 * in.
 */
package net.teltavel.endupdate.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.SlimeModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.SlimeOuterLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.teltavel.endupdate.entity.EndCubeEntity;

public class EndCubeRenderer extends MobRenderer<EndCubeEntity, SlimeModel<EndCubeEntity>> {

    private final ResourceLocation entityTexture = ResourceLocation.parse("end_update:textures/entities/end_cube.png");

    public EndCubeRenderer(EntityRendererProvider.Context context) {
        super(context, new SlimeModel<>(context.bakeLayer(ModelLayers.SLIME)), 0.25F);
        addLayer(new SlimeOuterLayer<>(this, context.getModelSet()));
    }

    @Override
    public void render(EndCubeEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // Shadow grows linearly with size, for example size 2 gives a radius of 0.5.
        shadowRadius = 0.25F * entity.getSize();
        // Blends the previous and current tick squish so the stretch moves smoothly between ticks.
        float squishProgress = Mth.lerp(partialTicks, entity.oSquish, entity.squish);
        // A squish of 0 gives 1.0 (no stretch); a squish of 1 gives 1/1.5 ≈ 0.667, so the cube
        // narrows to two thirds and grows 1.5 times taller.
        float squishAmount = 1.0F / (squishProgress * 0.5F + 1.0F);
        float currentSize = entity.getSize();
        // The scale is pushed and popped around the render so it does not carry over into whatever
        // is drawn next.
        poseStack.pushPose();
        poseStack.scale(squishAmount * currentSize, 1.0F / squishAmount * currentSize, squishAmount * currentSize);
        // FULL_BRIGHT replaces packedLight, so the cube looks the same in darkness and in
        // daylight.
        super.render(entity, entityYaw, partialTicks, poseStack, buffer, LightTexture.FULL_BRIGHT);
        poseStack.popPose();
    }

    @Override
    public ResourceLocation getTextureLocation(EndCubeEntity entity) {
        return entityTexture;
    }

}
