/*
 * Draws the beast piglin as a mob model with a held-item layer, and chooses between a plain and a
 * golden texture. Each frame, extractRenderState copies the entity's phase flag, main-hand item
 * and swing progress into a BeastPiglinRenderState. getTextureLocation then reads only that state,
 * so the phase flag must be extracted before the texture is picked.
 */
package mod.lokotess.adventure.entity.client.BeastPiglinClient;

import mod.lokotess.adventure.entity.custom.BeastPiglin;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.resources.Identifier;

public class BeastPiglinRenderer extends
		MobRenderer<BeastPiglin, BeastPiglinRenderState, BeastPiglinModel> {
	private static final Identifier TEXTURE = Identifier.fromNamespaceAndPath(
			"adventuretess", "textures/entity/beast_piglin.png");
	private static final Identifier GOLD_TEXTURE = Identifier.fromNamespaceAndPath(
			"adventuretess", "textures/entity/golden_beast_piglin.png");
    /**
     * Taken from the context so extractRenderState can resolve the right-hand item model each
     * frame.
     */
    private final ItemModelResolver itemModelResolver;

	public BeastPiglinRenderer(EntityRendererProvider.Context context) {
		super(context, new BeastPiglinModel(context.bakeLayer(BeastPiglinModel.LAYER_LOCATION)), 0.8F);
        this.itemModelResolver = context.getItemModelResolver();
        // Draws whatever rightHandItemState holds; extractRenderState either fills it or clears
        // it.
        this.addLayer(new ItemInHandLayer(this));
	}

	@Override
	public BeastPiglinRenderState createRenderState() {
		return new BeastPiglinRenderState();
	}

	@Override
	public void extractRenderState(BeastPiglin entity, BeastPiglinRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);

		state.isPhase2 = entity.isPhase2();
        // Fixed to the right arm, which matches the item being written only to the right-hand
        // fields below.
        state.mainArm = net.minecraft.world.entity.HumanoidArm.RIGHT;

        net.minecraft.world.item.ItemStack hacha = entity.getItemInHand(net.minecraft.world.InteractionHand.MAIN_HAND);
        state.rightHandItemStack = hacha;
        
        if (!hacha.isEmpty()) {
            this.itemModelResolver.updateForLiving(
                    state.rightHandItemState,
                    hacha,
                    net.minecraft.world.item.ItemDisplayContext.THIRD_PERSON_RIGHT_HAND,
                    entity
            );
        } else {
            // When the main hand is empty the item state is cleared, so the hand layer has nothing
            // to draw.
            state.rightHandItemState.clear();
        }

        // Progreso del balanceo de ataque, de la entidad lógica al modelo visual.
        state.attackTime = entity.getAttackAnim(partialTick);
	}

	@Override
	public Identifier getTextureLocation(BeastPiglinRenderState state) {
		// In phase 2 the golden texture is used; otherwise the plain one.
		return state.isPhase2 ? GOLD_TEXTURE : TEXTURE;
	}

}
