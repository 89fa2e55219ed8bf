/*
 * Draws the Snareling with a base texture and a full-bright emissive layer, and mirrors the
 * entity's idle, shoot and attack animation states into its render state. The game builds that
 * state with createRenderState and fills it through extractRenderState. The model and the glow
 * layer then draw from the state.
 */
package mod.lokotess.adventure.entity.client.SnarelingClient;

import mod.lokotess.adventure.entity.custom.Snareling;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LivingEntityEmissiveLayer;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.resources.Identifier;

public class SnarelingRenderer extends MobRenderer<Snareling, SnarelingRenderState, SnarelingModel> {

    private static final Identifier TEXTURE = Identifier.fromNamespaceAndPath("adventuretess", "textures/entity/snareling.png");
    private static final Identifier EMMISIVE = Identifier.fromNamespaceAndPath("adventuretess", "textures/entity/snareling_emmisive.png");
    public SnarelingRenderer(EntityRendererProvider.Context context) {
        // 0.7f is the shadow radius passed to MobRenderer.
        super(context, new SnarelingModel(
                context.bakeLayer(SnarelingModel.LAYER_LOCATION)),0.7f);
        // The glow layer uses its own model instance baked from the same layer location, the
        // emissive texture, the eyes render type so world light does not dim it, and a constant
        // alpha of 1.
        this.addLayer(new LivingEntityEmissiveLayer(
                this,
                (renderState) -> {
                    return EMMISIVE;
                },
                (renderState, partialTicks) -> 1f,
                new SnarelingModel(context.bakeLayer(SnarelingModel.LAYER_LOCATION)),
                RenderTypes::eyes,
                false
        ));
    }

    @Override
    public void extractRenderState(Snareling entity, SnarelingRenderState snarelingRenderState, float partialTicks) {
        super.extractRenderState(entity, snarelingRenderState, partialTicks);
        // copyFrom overwrites the state's own AnimationState objects rather than replacing the
        // final fields.
        snarelingRenderState.idleAnimationState.copyFrom(entity.idleAnimationState);
        snarelingRenderState.shootAnimationState.copyFrom(entity.shootAnimationState);
        snarelingRenderState.attackAnimationState.copyFrom(entity.attackAnimationState);
    }

    @Override
    public Identifier getTextureLocation(SnarelingRenderState snarelingRenderState) {
        return TEXTURE;
    }

    @Override
    public SnarelingRenderState createRenderState() {
        return new SnarelingRenderState();
    }
}
