/*
 * Client model with one box part. createBodyLayer describes the mesh, the constructor bakes four
 * animations from SnarelingAnimations against its root, and setupAnim poses that root from a
 * SnarelingRenderState each frame. Idle, shoot and attack are timed by ageInTicks from the tick
 * their AnimationState started, while the walk follows the limb-swing position and speed.
 */
package mod.lokotess.adventure.entity.client.SnarelingClient;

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
 * A placeholder body: one box standing on the model base, 19 wide and 40 tall.
 */
public class SnarelingModel extends EntityModel<SnarelingRenderState> {
	/**
	 * EntityRendererProvider.Context.bakeLayer takes this key to build the root part passed to the
	 * constructor.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			Identifier.fromNamespaceAndPath("adventuretess", "snareling"), "main");
	private final KeyframeAnimation idleAnimation;
	private final KeyframeAnimation walkAnimation;
	private final KeyframeAnimation shootAnimation;
	private final KeyframeAnimation attackAnimation;

	public SnarelingModel(ModelPart root) {
		super(root);
		this.idleAnimation = SnarelingAnimations.IDLE.bake(root);
		this.walkAnimation = SnarelingAnimations.WALK.bake(root);
		this.shootAnimation = SnarelingAnimations.SHOOT.bake(root);
		this.attackAnimation = SnarelingAnimations.ATTACK.bake(root);
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// The box spans y -40 to 0 from a pivot at 24, and at 16 pixels a block it is about 1.19
		// blocks wide and 2.5 tall.
		partdefinition.addOrReplaceChild("body",
				CubeListBuilder.create().texOffs(0, 0).addBox(-9.5F, -40.0F, -9.5F, 19.0F, 40.0F, 19.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, 24.0F, 0.0F));

		// Unwrapped, the box takes 2 × (19 + 19) = 76 by 19 + 40 = 59 pixels of the 128 by 128
		// texture.
		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	@Override
	public void setupAnim(SnarelingRenderState renderState) {
		// Every part is reset first so rotations from the previous frame do not carry over.
		this.root().getAllParts().forEach(ModelPart::resetPose);

		// Idle is a 2-second loop: 30 ticks after its start it is 1.5 s in, and at 50 ticks it
		// wraps back to 0.5 s.
		this.idleAnimation.apply(renderState.idleAnimationState, renderState.ageInTicks, 1.0F);
		this.walkAnimation.applyWalk(renderState.walkAnimationPos, renderState.walkAnimationSpeed, 2.0F, 2.5F);
		this.shootAnimation.apply(renderState.shootAnimationState, renderState.ageInTicks, 1.0F);
		this.attackAnimation.apply(renderState.attackAnimationState, renderState.ageInTicks, 1.0F);
	}
}
