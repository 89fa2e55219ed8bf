/*
 * Draws the Biomine by submitting one model twice at three times scale. The first pass uses the
 * translucent base texture at the entity's own light. The second pass uses the glow texture
 * through the eyes render type at full brightness. extractRenderState only forwards to the base
 * class, so no Biomine-specific data reaches the model.
 */
package mod.lokotess.adventure.entity.client.BiomineClient;

import com.mojang.blaze3d.vertex.PoseStack;

import mod.lokotess.adventure.entity.custom.Biomine;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.Identifier;

public class BiomineRenderer extends EntityRenderer<Biomine, BiomineRenderState>{
	private BiomineModel model;
	private static final Identifier GLOW_TEXTURE = Identifier.fromNamespaceAndPath(
			"adventuretess", "textures/entity/biomine_glow.png");

	public BiomineRenderer(EntityRendererProvider.Context context) {
		super(context);
		this.model = new BiomineModel(context.bakeLayer(BiomineModel.LAYER_LOCATION));
	}

	public BiomineRenderState createRenderState() {
		return new BiomineRenderState();
	}

	@Override
	public void extractRenderState(Biomine entity, BiomineRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
	}

	@Override
	public void submit(BiomineRenderState state, PoseStack poseStack, SubmitNodeCollector submitNodeCollector, CameraRenderState camera) {
		super.submit(state, poseStack, submitNodeCollector, camera);
		poseStack.pushPose();
		poseStack.scale(3.0F, 3.0F, 3.0F);
		// The translate runs after the scale, so the 0.65 shift is in scaled units and lowers the
		// model by 1.95 blocks.
		poseStack.translate(0.0F, -0.65F, 0.0F);
		
		submitNodeCollector.order(1).submitModel(
			this.model, 
			state, 
			poseStack, 
			RenderTypes.entityTranslucent(this.getTextureLocation()), 
			state.lightCoords, 
			OverlayTexture.NO_OVERLAY, 
			-1, 
			null, 
			state.outlineColor, 
			null
		);
		
		// The glow pass repeats the same model and pose, but uses the packed maximum light value
		// so world lighting does not dim it.
		submitNodeCollector.order(1).submitModel(
			this.model, 
			state, 
			poseStack, 
			RenderTypes.eyes(GLOW_TEXTURE), 
			15728880, 
			OverlayTexture.NO_OVERLAY, 
			-1, 
			null, 
			state.outlineColor, 
			null
		);

		// Popped so the scale and offset do not carry into later draws on the shared pose stack.
		poseStack.popPose();
	}

	/**
	 * Base texture; unlike GLOW_TEXTURE it is built again on each call.
	 */
	public Identifier getTextureLocation() {
		return Identifier.fromNamespaceAndPath("adventuretess", "textures/entity/biomine.png");
	}
}
