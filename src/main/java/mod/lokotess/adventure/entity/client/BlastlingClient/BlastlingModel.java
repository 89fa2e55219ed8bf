/*
 * Defines the Blastling's geometry and poses it each frame from its render state. createBodyLayer
 * builds a mesh with a 128x128 texture, in which the legs and Back hang from body and the arms and
 * Head hang from Back. Moving Back therefore carries the upper parts with it. The constructor
 * looks up those parts by the same names and bakes four keyframe animations against the root.
 * setupAnim resets every part, turns the head, then layers the idle, walk and two shooting
 * animations in that order.
 */
package mod.lokotess.adventure.entity.client.BlastlingClient;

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

public class BlastlingModel extends EntityModel<BlastlingRenderState> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			Identifier.fromNamespaceAndPath("adventuretess", "blastling"), "main");
	private final ModelPart body;
	private final ModelPart Lleg;
	private final ModelPart Back;
	private final ModelPart Larm;
	private final ModelPart Rarm;
	private final ModelPart Head;
	private final ModelPart Rleg;
	private final net.minecraft.client.animation.KeyframeAnimation walkAnimation;
	private final net.minecraft.client.animation.KeyframeAnimation idleAnimation;
	private final net.minecraft.client.animation.KeyframeAnimation shooting1Animation;
	private final net.minecraft.client.animation.KeyframeAnimation shooting2Animation;

	public BlastlingModel(ModelPart root) {
		super(root);
		// These names must match the ones given in createBodyLayer, including which parent each
		// part hangs from.
		this.body = root.getChild("body");
		this.Lleg = this.body.getChild("Lleg");
		this.Back = this.body.getChild("Back");
		this.Larm = this.Back.getChild("Larm");
		this.Rarm = this.Back.getChild("Rarm");
		this.Head = this.Back.getChild("Head");
		this.Rleg = this.body.getChild("Rleg");
		this.idleAnimation = BlastlingAnimations.IDLE.bake(root);
		this.walkAnimation = BlastlingAnimations.WALK.bake(root);
		this.shooting1Animation = BlastlingAnimations.SHOOT1.bake(root);
		this.shooting2Animation = BlastlingAnimations.SHOOT2.bake(root);
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// body sits at y 24; each leg is offset to -21 and its box is 21 units tall, so it reaches
		// exactly down to body's origin.
		PartDefinition body = partdefinition.addOrReplaceChild("body", CubeListBuilder.create(),
				PartPose.offset(0.0F, 24.0F, -3.0F));

		body.addOrReplaceChild("Lleg",
				CubeListBuilder.create().texOffs(36, 41).addBox(-1.0F, 0.0F, -1.0F, 2.0F, 21.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offset(4.0F, -21.0F, 3.0F));

		PartDefinition Back = body.addOrReplaceChild("Back",
				CubeListBuilder.create().texOffs(0, 0).addBox(-8.0F, -17.125F, -3.875F, 16.0F, 17.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, -20.875F, 2.875F));

		// Larm's box is mirrored, so both arms can share the texture region at texOffs(0, 25).
		Back.addOrReplaceChild("Larm",
				CubeListBuilder.create().texOffs(0, 25).mirror().addBox(0.0F, -3.0F, -3.5F, 7.0F, 35.0F, 7.0F, new CubeDeformation(0.0F)).mirror(false),
				PartPose.offset(8.0F, -13.125F, 0.125F));

		Back.addOrReplaceChild("Rarm",
				CubeListBuilder.create().texOffs(0, 25).addBox(-7.0F, -3.0F, -3.5F, 7.0F, 35.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.offset(-8.0F, -13.125F, 0.125F));

		// Head has two boxes: an inner 8x8x7 one and an outer 9x9x8 one that is half a unit larger
		// on every side.
		Back.addOrReplaceChild("Head",
				CubeListBuilder.create().texOffs(29, 26).addBox(-4.0F, -7.0F, -7.5F, 8.0F, 8.0F, 7.0F, new CubeDeformation(0.0F))
						.texOffs(37, 60).addBox(-4.5F, -7.5F, -8.0F, 9.0F, 9.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, -14.125F, -0.375F));

		body.addOrReplaceChild("Rleg",
				CubeListBuilder.create().texOffs(28, 40).addBox(-1.0F, 0.0F, -1.0F, 2.0F, 21.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offset(-4.0F, -21.0F, 3.0F));

		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	@Override
	public void setupAnim(BlastlingRenderState renderState) {
		// Every part is reset first, so poses from the previous frame do not add up with this
		// frame's rotations.
		this.root().getAllParts().forEach(ModelPart::resetPose);

		// The head is turned before the animations run, so keyframes that touch Head are applied
		// on top of this rotation.
		this.applyHeadRotation(renderState.yRot, renderState.xRot);

		this.idleAnimation.apply(renderState.idleAnimationState, renderState.ageInTicks, 1.0F);
		this.walkAnimation.applyWalk(renderState.walkAnimationPos, renderState.walkAnimationSpeed, 3.0F, 2.5F);
		// Both shooting animations play at half speed against ageInTicks.
		this.shooting1Animation.apply(renderState.shoot1AnimationState, renderState.ageInTicks, 0.5F);
		this.shooting2Animation.apply(renderState.shoot2AnimationState, renderState.ageInTicks, 0.5F);
	}

	private void applyHeadRotation(float headYaw, float headPitch) {
		// Yaw is clamped to ±30 degrees and pitch to -25..45 before conversion to radians; for
		// example, a 50-degree yaw is drawn as 30, about 0.524 radians.
		headYaw = net.minecraft.util.Mth.clamp(headYaw, -30.0F, 30.0F);
		headPitch = net.minecraft.util.Mth.clamp(headPitch, -25.0F, 45.0F);

		this.Head.yRot = headYaw * ((float) Math.PI / 180F);
		this.Head.xRot = headPitch * ((float) Math.PI / 180F);
	}
}
