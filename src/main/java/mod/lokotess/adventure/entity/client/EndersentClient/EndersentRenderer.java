/*
 * Draws the Endersent mob with a base texture plus a glowing eye layer, and mirrors the entity's
 * idle and two attack animation states into a per-frame render state. The game builds that state
 * with createRenderState and fills it through extractRenderState, and the model and its layers
 * then draw from it rather than from the entity.
 */
package mod.lokotess.adventure.entity.client.EndersentClient;

import mod.lokotess.adventure.entity.custom.Endersent;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LivingEntityEmissiveLayer;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.resources.Identifier;

public class EndersentRenderer extends MobRenderer<Endersent,EndersentRenderState,EndersentModel> {

    private static final Identifier TEXTURE = Identifier.fromNamespaceAndPath("adventuretess","textures/entity/endersent.png");
    private static final Identifier EYES_TEXTURE = Identifier.fromNamespaceAndPath("adventuretess", "textures/entity/endersent_eyes.png");
    public EndersentRenderer(EntityRendererProvider.Context context) {
        // The trailing 1.5f is the shadow radius handed to MobRenderer.
        super(context, new EndersentModel(
                context.bakeLayer(EndersentModel.LAYER_LOCATION)),1.5f);

        // Adds a second pass over a separately baked copy of the same model, drawn with the eyes
        // texture through the eyes render type so world light does not dim it; the constant 1f
        // keeps that pass fully opaque.
        this.addLayer(new LivingEntityEmissiveLayer(
                this,
                (renderState) -> {
                    return EYES_TEXTURE;
                },
                (renderState, partialTicks) -> 1f,
                new EndersentModel(context.bakeLayer(EndersentModel.LAYER_LOCATION)),
                RenderTypes::eyes,
                false

        ));
    }

    @Override
    public void extractRenderState(Endersent entity, EndersentRenderState endersentRenderState, float partialTicks) {
        super.extractRenderState(entity, endersentRenderState, partialTicks);
        // The render state owns its own AnimationState instances, so each frame overwrites them
        // with the entity's current timing instead of sharing the entity's objects.
        endersentRenderState.idleAnimationState.copyFrom(entity.idleAnimationState);
        endersentRenderState.attack1AnimationState.copyFrom(entity.attack1AnimationState);
        endersentRenderState.attack2AnimationState.copyFrom(entity.attack2AnimationState);
    }

    @Override
    public Identifier getTextureLocation(EndersentRenderState endersentRenderState) {
        return TEXTURE;
    }

    @Override
    public EndersentRenderState createRenderState(){
        return new EndersentRenderState();
    }
}
