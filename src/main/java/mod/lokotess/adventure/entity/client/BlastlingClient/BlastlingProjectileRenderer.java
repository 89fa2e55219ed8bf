/*
 * Renders the Blastling projectile through a plain entity renderer. extractRenderState copies the
 * entity's pitch and yaw into the state, and the model turns by them in setupAnim. submit then
 * queues the model with the projectile texture half a block up, and after that hands the unshifted
 * pose to the parent submit.
 */
package mod.lokotess.adventure.entity.client.BlastlingClient;

import com.mojang.blaze3d.vertex.PoseStack;

import mod.lokotess.adventure.entity.custom.BlastlingProjectile;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.Identifier;

/**
 * Draws the projectile model turned to the projectile's flight.
 */
public class BlastlingProjectileRenderer extends EntityRenderer<BlastlingProjectile, BlastlingProjectileRenderState> {
    private static final Identifier TEXTURE = Identifier.fromNamespaceAndPath("adventuretess", "textures/entity/blastling_projectile.png");
    /**
     * Baked once per renderer and reused for every projectile it draws.
     */
    private final BlastlingProjectileModel model;

    public BlastlingProjectileRenderer(EntityRendererProvider.Context context) {
        super(context);
        // The baked layer's location must be the one the projectile model's layer is registered
        // under.
        this.model = new BlastlingProjectileModel(context.bakeLayer(BlastlingProjectileModel.LAYER_LOCATION));
    }

    @Override
    public BlastlingProjectileRenderState createRenderState() {
        // A fresh state that extractRenderState fills before each draw.
        return new BlastlingProjectileRenderState();
    }

    @Override
    public void extractRenderState(BlastlingProjectile entity, BlastlingProjectileRenderState state, float partialTick) {
        // The parent fills the shared fields, such as lightCoords and outlineColor, that submit
        // reads.
        super.extractRenderState(entity, state, partialTick);
        // The model turns by these in setupAnim.
        state.xRot = entity.getXRot();
        // The current rotations are taken directly, without partialTick.
        state.yRot = entity.getYRot();
    }

    @Override
    public void submit(BlastlingProjectileRenderState state, PoseStack poseStack, SubmitNodeCollector submitNodeCollector, CameraRenderState cameraRenderState) {
        // The push and pop keep this translation from reaching the parent submit below.
        poseStack.pushPose();
        // The model is centred on its pivot; half a block up centres it in the 1-block hitbox.
        poseStack.translate(0.0F, 0.5F, 0.0F);
        // Queues the model with the frame's light, no damage overlay and the state's outline
        // colour, and passes nothing for the final argument.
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
        // Runs after popPose, so the parent's own drawing, such as a name tag, uses the unshifted
        // pose.
        super.submit(state, poseStack, submitNodeCollector, cameraRenderState);
    }
}
