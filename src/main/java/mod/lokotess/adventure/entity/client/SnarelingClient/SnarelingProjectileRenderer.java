/*
 * Client renderer for SnarelingProjectile. createRenderState makes the state object,
 * extractRenderState fills it from the entity each frame with the base data and the two angles,
 * and submit queues the model with a fixed texture between a push and a pop of the pose stack.
 */
package mod.lokotess.adventure.entity.client.SnarelingClient;

import com.mojang.blaze3d.vertex.PoseStack;

import mod.lokotess.adventure.entity.custom.SnarelingProjectile;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.Identifier;

/**
 * Draws the projectile model turned to the projectile's flight.
 */
public class SnarelingProjectileRenderer extends EntityRenderer<SnarelingProjectile, SnarelingProjectileRenderState> {
    private static final Identifier TEXTURE = Identifier.fromNamespaceAndPath("adventuretess", "textures/entity/snareling_projectile.png");
    private final SnarelingProjectileModel model;

    public SnarelingProjectileRenderer(EntityRendererProvider.Context context) {
        super(context);
        // The root part is baked once here and reused for every projectile drawn.
        this.model = new SnarelingProjectileModel(context.bakeLayer(SnarelingProjectileModel.LAYER_LOCATION));
    }

    @Override
    public SnarelingProjectileRenderState createRenderState() {
        return new SnarelingProjectileRenderState();
    }

    @Override
    public void extractRenderState(SnarelingProjectile entity, SnarelingProjectileRenderState state, float partialTick) {
        // The base call fills in position, light and outline data, which submit later reads from
        // the state.
        super.extractRenderState(entity, state, partialTick);
        // The model turns by these in setupAnim.
        state.xRot = entity.getXRot();
        state.yRot = entity.getYRot();
    }

    @Override
    public void submit(SnarelingProjectileRenderState state, PoseStack poseStack, SubmitNodeCollector submitNodeCollector, CameraRenderState cameraRenderState) {
        // The push is matched by the pop before super.submit, so the lift below does not shift
        // what the base class draws.
        poseStack.pushPose();
        // The model is centred on its pivot; half a block up centres it in the 1-block hitbox.
        poseStack.translate(0.0F, 0.5F, 0.0F);
        // Light comes from the extracted state, and NO_OVERLAY leaves out the hurt tint.
        submitNodeCollector.submitModel(
                model,
                state,
                poseStack,
                TEXTURE,
                state.lightCoords,
                OverlayTexture.NO_OVERLAY,
                state.outlineColor,
                null);
        poseStack.popPose();
        super.submit(state, poseStack, submitNodeCollector, cameraRenderState);
    }
}
