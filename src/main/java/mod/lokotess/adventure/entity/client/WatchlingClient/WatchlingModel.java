/*
 * Client model with one box part. createBodyLayer describes the mesh, the constructor bakes four
 * animations from WatchlingAnimations against its root, and setupAnim poses that root from a
 * WatchlingRenderState each frame. Idle and both attacks are timed by ageInTicks from the tick
 * their AnimationState started, while the walk is driven by the limb-swing position and speed.
 */
package mod.lokotess.adventure.entity.client.WatchlingClient;

import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.Identifier;

/**
 * A placeholder body: one box standing on the model base, 22 wide and 44 tall.
 */
public class WatchlingModel extends EntityModel<WatchlingRenderState> {
	/**
	 * Key that EntityRendererProvider.Context.bakeLayer uses to build the root part this
	 * constructor receives.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			Identifier.fromNamespaceAndPath("adventuretess", "watchling"), "main");
	private final KeyframeAnimation idleAnimation;
	private final KeyframeAnimation walkAnimation;
	private final KeyframeAnimation attack1Animation;
	private final KeyframeAnimation attack2Animation;

	public WatchlingModel(ModelPart root) {
		super(root);
		this.idleAnimation = WatchlingAnimations.IDLE.bake(root);
		this.walkAnimation = WatchlingAnimations.WALK.bake(root);
		this.attack1Animation = WatchlingAnimations.ATTACK1.bake(root);
		this.attack2Animation = WatchlingAnimations.ATTACK2.bake(root);
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// The box spans y -44 to 0 from a pivot at 24, which is 1.375 blocks wide and 2.75 tall at
		// 16 pixels a block.
		partdefinition.addOrReplaceChild("body",
				CubeListBuilder.create().texOffs(0, 0).addBox(-11.0F, -44.0F, -11.0F, 22.0F, 44.0F, 22.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, 24.0F, 0.0F));

		// Unwrapped, the box needs 2 × (22 + 22) = 88 by 22 + 44 = 66 pixels of the 128 by 128
		// texture.
		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	@Override
	public void setupAnim(WatchlingRenderState renderState) {
		// Every part is reset first so rotations from the previous frame do not carry over.
		this.root().getAllParts().forEach(ModelPart::resetPose);

		this.idleAnimation.apply(renderState.idleAnimationState, renderState.ageInTicks, 1.0F);
		// Walk speed times 2.5 is the blend weight, capped at 1, so 0.2 plays the walk at half
		// strength, while 2.0 scales how fast the walk clock runs.
		this.walkAnimation.applyWalk(renderState.walkAnimationPos, renderState.walkAnimationSpeed, 2.0F, 2.5F);
		this.attack1Animation.apply(renderState.attack1AnimationState, renderState.ageInTicks, 1.0F);
		this.attack2Animation.apply(renderState.attack2AnimationState, renderState.ageInTicks, 1.0F);
	}
}
