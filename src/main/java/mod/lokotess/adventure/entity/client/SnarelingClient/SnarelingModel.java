package mod.lokotess.adventure.entity.client.SnarelingClient;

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
 * body holds the legs and Torso, and Torso holds the arms and Head, so moving Torso carries the
 * arms and head with it.
 */
public class SnarelingModel extends EntityModel<SnarelingRenderState> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			Identifier.fromNamespaceAndPath("adventuretess", "snareling"), "main");
	private final ModelPart Head;
	private final net.minecraft.client.animation.KeyframeAnimation idleAnimation;
	private final net.minecraft.client.animation.KeyframeAnimation walkAnimation;
	private final net.minecraft.client.animation.KeyframeAnimation shootAnimation;
	private final net.minecraft.client.animation.KeyframeAnimation attackAnimation;

	public SnarelingModel(ModelPart root) {
		super(root);
		// These child names must match the ones created in createBodyLayer.
		this.Head = root.getChild("body").getChild("Torso").getChild("Head");
		this.idleAnimation = SnarelingAnimations.IDLE.bake(root);
		this.walkAnimation = SnarelingAnimations.WALK.bake(root);
		this.shootAnimation = SnarelingAnimations.SHOOT.bake(root);
		this.attackAnimation = SnarelingAnimations.ATTACK.bake(root);
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// body sits at y 24, the model base; the legs are 18 long and reach it.
		PartDefinition body = partdefinition.addOrReplaceChild("body", CubeListBuilder.create(),
				PartPose.offset(0.0F, 24.0F, 0.0F));

		body.addOrReplaceChild("Lleg",
				CubeListBuilder.create().texOffs(0, 40).mirror().addBox(-2.0F, 0.0F, -2.0F, 4.0F, 18.0F, 4.0F, new CubeDeformation(0.0F)).mirror(false),
				PartPose.offset(3.0F, -18.0F, 0.0F));

		body.addOrReplaceChild("Rleg",
				CubeListBuilder.create().texOffs(0, 40).addBox(-2.0F, 0.0F, -2.0F, 4.0F, 18.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.offset(-3.0F, -18.0F, 0.0F));

		PartDefinition Torso = body.addOrReplaceChild("Torso",
				CubeListBuilder.create().texOffs(0, 0).addBox(-5.0F, -14.0F, -3.0F, 10.0F, 14.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, -18.0F, 0.0F));

		Torso.addOrReplaceChild("Larm",
				CubeListBuilder.create().texOffs(36, 0).mirror().addBox(0.0F, -2.0F, -2.0F, 4.0F, 20.0F, 4.0F, new CubeDeformation(0.0F)).mirror(false),
				PartPose.offset(5.0F, -13.0F, 0.0F));

		Torso.addOrReplaceChild("Rarm",
				CubeListBuilder.create().texOffs(36, 0).addBox(-4.0F, -2.0F, -2.0F, 4.0F, 20.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.offset(-5.0F, -13.0F, 0.0F));

		Torso.addOrReplaceChild("Head",
				CubeListBuilder.create().texOffs(0, 24).addBox(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, -14.0F, 0.0F));

		return LayerDefinition.create(meshdefinition, 64, 64);
	}

	@Override
	public void setupAnim(SnarelingRenderState renderState) {
		// Every part is reset first so rotations from the previous frame do not carry over.
		this.root().getAllParts().forEach(ModelPart::resetPose);

		this.Head.yRot = renderState.yRot * ((float) Math.PI / 180F);
		this.Head.xRot = renderState.xRot * ((float) Math.PI / 180F);

		this.idleAnimation.apply(renderState.idleAnimationState, renderState.ageInTicks, 1.0F);
		this.walkAnimation.applyWalk(renderState.walkAnimationPos, renderState.walkAnimationSpeed, 2.0F, 2.5F);
		this.shootAnimation.apply(renderState.shootAnimationState, renderState.ageInTicks, 1.0F);
		this.attackAnimation.apply(renderState.attackAnimationState, renderState.ageInTicks, 1.0F);
	}
}
