/*
 * Draws the Watchling mob with its base texture and a shadow radius of 1.0, then adds a second
 * pass that overlays the eyes texture with the eyes render type, so the eyes are not darkened by
 * world lighting. On each frame the entity's three animation states are copied into a new render
 * state, and the model reads them to pose itself.
 */
package mod.lokotess.adventure.entity.client.WatchlingClient;

import mod.lokotess.adventure.entity.custom.Watchling;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LivingEntityEmissiveLayer;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.resources.Identifier;

public class WatchlingRenderer extends MobRenderer<Watchling, WatchlingRenderState, WatchlingModel> {
    private static final Identifier TEXTURE = Identifier.fromNamespaceAndPath("adventuretess", "textures/entity/watchling.png");
    private static final Identifier EYES_TEXTURE = Identifier.fromNamespaceAndPath("adventuretess", "textures/entity/watchling_eyes.png");

    public WatchlingRenderer(EntityRendererProvider.Context context) {
        super(context, new WatchlingModel(context.bakeLayer(WatchlingModel.LAYER_LOCATION)), 1.0F); // Sombra de 1.0F

        // The emissive layer gets its own model, baked from the same layer location. It always
        // returns the eyes texture, and its per-tick function returns the constant 1.0, so the
        // eyes show fully at every tick.
        this.addLayer(new LivingEntityEmissiveLayer<WatchlingRenderState, WatchlingModel>(
                this,
                state -> EYES_TEXTURE,
                (state, ticks) -> 1.0F,
                new WatchlingModel(context.bakeLayer(WatchlingModel.LAYER_LOCATION)),
                RenderTypes::eyes,
                false
        ));
    }

    @Override
    public void extractRenderState(Watchling entity, WatchlingRenderState state, float partialTick) {
        // The base fields are filled first. The animation states are then copied with copyFrom
        // rather than shared, so the render state keeps a snapshot for this frame.
        super.extractRenderState(entity, state, partialTick);
        state.idleAnimationState.copyFrom(entity.idleAnimationState);
        state.attack1AnimationState.copyFrom(entity.attack1AnimationState);
        state.attack2AnimationState.copyFrom(entity.attack2AnimationState);
    }

    @Override
    public Identifier getTextureLocation(WatchlingRenderState state) {
        return TEXTURE;
    }

    @Override
    public WatchlingRenderState createRenderState() {
        return new WatchlingRenderState();
    }
}
