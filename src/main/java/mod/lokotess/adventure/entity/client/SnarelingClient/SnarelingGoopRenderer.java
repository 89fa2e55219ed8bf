/*
 * Draws the goop entity as an enlarged, inverted copy of its baked model with one fixed texture.
 * submit pushes its own transform and submits the model with the light and outline values from the
 * render state. It then pops the transform and lets the base renderer add its own output.
 */
package mod.lokotess.adventure.entity.client.SnarelingClient;

import com.mojang.blaze3d.vertex.PoseStack;

import mod.lokotess.adventure.entity.client.ModModelLayerLocation;
import mod.lokotess.adventure.entity.custom.SnarelingGoop;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.Identifier;

public class SnarelingGoopRenderer extends EntityRenderer<SnarelingGoop,SnarelingGoopRenderState> {
    private static final Identifier TEXTURE = Identifier.fromNamespaceAndPath("adventuretess","textures/entity/snareling_goop.png");
    private final SnarelingGoopModel model;

    public SnarelingGoopRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.model = new SnarelingGoopModel(context.bakeLayer(ModModelLayerLocation.SNARELING_GOOP));
    }

    @Override
    public SnarelingGoopRenderState createRenderState() {
        return new SnarelingGoopRenderState();
    }

    @Override
    public void submit(SnarelingGoopRenderState snarelingGoopRenderState, PoseStack poseStack, SubmitNodeCollector submitNodeCollector, CameraRenderState cameraRenderState) {
        poseStack.pushPose();
        // Translating then scaling maps model y to 3 − 2y, so a model point at y 1.5 lands on the
        // entity's origin; negating both x and y turns the model over about the z axis, and widths
        // triple.
        poseStack.translate(0.0F,3.0F,0.0F);
        poseStack.scale(-3.0F,-2.0F,3.0F);
        submitNodeCollector.submitModel(
                model,
                snarelingGoopRenderState,
                poseStack,
                TEXTURE,
                snarelingGoopRenderState.lightCoords,
                OverlayTexture.NO_OVERLAY,
                snarelingGoopRenderState.outlineColor,
                null);

        // Popping before super.submit keeps this offset and scale off whatever the base renderer
        // submits.
        poseStack.popPose();
        super.submit(snarelingGoopRenderState, poseStack, submitNodeCollector, cameraRenderState);
    }
}
