package mod.lokotess.adventure.entity.client.AncientGuardianClient;

import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.resources.Identifier;

/**
 * Glow layer for the Ancient Guardian.
 * Rendered via {@link RenderTypes#eyes(Identifier)} so the pixels of
 * {@code ancient_guardian_glow.png} are drawn at full brightness,
 * regardless of world lighting.
 */
public class AncientGuardianGlowLayer extends EyesLayer<AncientGuardianRenderState, AncientGuardianModel> {
    /**
     * Built once and shared by every guardian. The path is resolved under the adventuretess
     * namespace, and the eyes type ignores world light.
     */
    private static final RenderType GLOW_TYPE = RenderTypes.eyes(
            Identifier.fromNamespaceAndPath("adventuretess", "textures/entity/ancient_guardian_glow.png"));

    public AncientGuardianGlowLayer(
            RenderLayerParent<AncientGuardianRenderState, AncientGuardianModel> renderer) {
        super(renderer);
    }

    @Override
    public RenderType renderType() {
        // Returns the shared instance, so no render type is created per frame.
        return GLOW_TYPE;
    }
}
