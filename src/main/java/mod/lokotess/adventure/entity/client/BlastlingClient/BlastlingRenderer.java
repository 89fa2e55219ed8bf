/*
 * Renders the Blastling with its model and an emissive layer on top. Each frame,
 * extractRenderState copies the entity's idle and shooting animation states into the render state,
 * where BlastlingModel reads them. The base texture is fixed and does not depend on state.
 */
package mod.lokotess.adventure.entity.client.BlastlingClient;

import mod.lokotess.adventure.entity.custom.Blastling;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LivingEntityEmissiveLayer;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.resources.Identifier;

public class BlastlingRenderer extends MobRenderer<Blastling, BlastlingRenderState, BlastlingModel> {
    private static final Identifier TEXTURE = Identifier.fromNamespaceAndPath(
            "adventuretess", "textures/entity/blastling.png");
    private static final Identifier EMMISIVE = Identifier.fromNamespaceAndPath(
            "adventuretess", "textures/entity/blastling_emmisive.png");

    public BlastlingRenderer(EntityRendererProvider.Context context) {
        super(context, new BlastlingModel(context.bakeLayer(BlastlingModel.LAYER_LOCATION)), 1.0F);
        // The emissive layer gets its own model instance baked from the same layer, the emissive
        // texture, a constant alpha of 1 and the eyes render type.
        this.addLayer(new LivingEntityEmissiveLayer<>(
                this,
                renderState -> EMMISIVE,
                (renderState, ageInTicks) -> 1.0F,
                new BlastlingModel(context.bakeLayer(BlastlingModel.LAYER_LOCATION)),
                RenderTypes::eyes,
                false
        ));
    }

    @Override
    public void extractRenderState(Blastling entity, BlastlingRenderState state, float partialTick) {
        super.extractRenderState(entity, state, partialTick);
        // copyFrom places the entity's current animation playback in the render state, where
        // setupAnim reads it.
        state.idleAnimationState.copyFrom(entity.idleAnimationState);
        state.shoot1AnimationState.copyFrom(entity.shoot1AnimationState);
        state.shoot2AnimationState.copyFrom(entity.shoot2AnimationState);
    }

    @Override
    public Identifier getTextureLocation(BlastlingRenderState state) {
        return TEXTURE;
    }

    @Override
    public BlastlingRenderState createRenderState() {
        return new BlastlingRenderState();
    }
}
