// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity.layers;

import java.util.function.Function;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.Identifier;

public class LivingEntityEmissiveLayer<S extends LivingEntityRenderState, M extends EntityModel<S>> extends RenderLayer<S, M> {
    private final Function<S, Identifier> textureProvider;
    private final AlphaFunction<S> alphaFunction;
    private final M model;
    private final RenderTypeFunction bufferProvider;

    /**
     * alwaysVisible is ignored here, unlike Minecraft, whose layer uses it to decide whether to
     * draw while the entity is invisible.
     */
    public LivingEntityEmissiveLayer(RenderLayerParent<S, M> renderer, Function<S, Identifier> textureProvider, AlphaFunction<S> alphaFunction, M model, RenderTypeFunction bufferProvider, boolean alwaysVisible) {
        super(renderer);
        this.textureProvider = textureProvider;
        this.alphaFunction = alphaFunction;
        this.model = model;
        this.bufferProvider = bufferProvider;
    }

    @Override
    public void submit(PoseStack poseStack, SubmitNodeCollector collector, int light, S state, float yRot, float xRot) {
        float alpha = alphaFunction.apply(state, state.ageInTicks);
        if (alpha <= 0.0F) return;
        int color = Math.round(Math.min(alpha, 1.0F) * 255.0F) << 24 | 0xFFFFFF;
        collector.order(1).submitModel(model, state, poseStack, bufferProvider.apply(textureProvider.apply(state)), light, OverlayTexture.NO_OVERLAY, color, null, state.outlineColor, null);
    }

    public interface AlphaFunction<S extends LivingEntityRenderState> { float apply(S state, float ageInTicks); }
    public interface RenderTypeFunction { RenderType apply(Identifier texture); }
}
