/*
 * Draws the Spider Queen with a base texture and a glowing emissive layer, using a render state
 * that holds only the living-entity fields, since no animation states are copied in.
 */
package mod.lokotess.adventure.entity.client.SpiderQueenClient;

import mod.lokotess.adventure.entity.custom.SpiderQueen;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LivingEntityEmissiveLayer;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.resources.Identifier;

public class SpiderQueenRenderer extends MobRenderer<SpiderQueen,SpiderQueenRenderState,SpiderQueenModel> {

    private static final Identifier TEXTURE = Identifier.fromNamespaceAndPath("adventuretess", "textures/entity/spider_queen.png");
    private static final Identifier EYES_TEXTURE = Identifier.fromNamespaceAndPath("adventuretess", "textures/entity/spider_queen_emmisive.png");

    public SpiderQueenRenderer(EntityRendererProvider.Context context) {
        // 0.9f is the shadow radius passed to MobRenderer.
        super(context, new SpiderQueenModel(
                context.bakeLayer(SpiderQueenModel.LAYER_LOCATION)),0.9f);
        // The emissive pass draws a separately baked copy of the same model with the emissive
        // texture and the eyes render type, which ignores world light, at a fixed alpha of 1.
        this.addLayer(new LivingEntityEmissiveLayer(
                this,
                (renderState) -> {
                    return EYES_TEXTURE;
                },
                (renderState, partialTicks) -> 1f,
                new SpiderQueenModel(context.bakeLayer(SpiderQueenModel.LAYER_LOCATION)),
                RenderTypes::eyes,
                false
        ));
    }

    @Override
    public SpiderQueenRenderState createRenderState() {
        return new SpiderQueenRenderState();
    }

    @Override
    public void extractRenderState(SpiderQueen entity, SpiderQueenRenderState spiderQueenRenderState, float partialTicks) {
        // Only the base living-entity fields are extracted; animating this mob would need new
        // fields in SpiderQueenRenderState that are copied here.
        super.extractRenderState(entity, spiderQueenRenderState, partialTicks);
    }

    @Override
    public Identifier getTextureLocation(SpiderQueenRenderState spiderQueenRenderState) {
        return TEXTURE;
    }
}
