package mod.lokotess.adventure.entity.client.EndersentClient;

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
public class EndersentModel extends EntityModel<EndersentRenderState> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			Identifier.fromNamespaceAndPath("adventuretess", "endersent"), "main");
	private final ModelPart Head;
	private final net.minecraft.client.animation.KeyframeAnimation idleAnimation;
	private final net.minecraft.client.animation.KeyframeAnimation walkAnimation;
	private final net.minecraft.client.animation.KeyframeAnimation attack1Animation;
	private final net.minecraft.client.animation.KeyframeAnimation attack2Animation;

	public EndersentModel(ModelPart root) {
		super(root);
		// These child names must match the ones created in createBodyLayer.
		this.Head = root.getChild("body").getChild("Torso").getChild("Head");
		this.idleAnimation = EndersentAnimations.IDLE.bake(root);
		this.walkAnimation = EndersentAnimations.WALK.bake(root);
		this.attack1Animation = EndersentAnimations.ATTACK1.bake(root);
		this.attack2Animation = EndersentAnimations.ATTACK2.bake(root);
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// body sits at y 24, the model base; the legs are 40 long and reach it.
		PartDefinition body = partdefinition.addOrReplaceChild("body", CubeListBuilder.create(),
				PartPose.offset(0.0F, 24.0F, 0.0F));

		body.addOrReplaceChild("Lleg",
				CubeListBuilder.create().texOffs(0, 60).mirror().addBox(-2.0F, 0.0F, -2.0F, 4.0F, 40.0F, 4.0F, new CubeDeformation(0.0F)).mirror(false),
				PartPose.offset(5.0F, -40.0F, 0.0F));

		body.addOrReplaceChild("Rleg",
				CubeListBuilder.create().texOffs(0, 60).addBox(-2.0F, 0.0F, -2.0F, 4.0F, 40.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.offset(-5.0F, -40.0F, 0.0F));

		PartDefinition Torso = body.addOrReplaceChild("Torso",
				CubeListBuilder.create().texOffs(0, 0).addBox(-9.0F, -30.0F, -5.0F, 18.0F, 30.0F, 10.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, -40.0F, 0.0F));

		Torso.addOrReplaceChild("Larm",
				CubeListBuilder.create().texOffs(56, 0).mirror().addBox(0.0F, -2.0F, -2.5F, 5.0F, 44.0F, 5.0F, new CubeDeformation(0.0F)).mirror(false),
				PartPose.offset(9.0F, -28.0F, 0.0F));

		Torso.addOrReplaceChild("Rarm",
				CubeListBuilder.create().texOffs(56, 0).addBox(-5.0F, -2.0F, -2.5F, 5.0F, 44.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.offset(-9.0F, -28.0F, 0.0F));

		Torso.addOrReplaceChild("Head",
				CubeListBuilder.create().texOffs(0, 40).addBox(-6.0F, -12.0F, -6.0F, 12.0F, 12.0F, 12.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, -30.0F, 0.0F));

		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	@Override
	public void setupAnim(EndersentRenderState renderState) {
		// Every part is reset first so rotations from the previous frame do not carry over.
		this.root().getAllParts().forEach(ModelPart::resetPose);

		this.Head.yRot = renderState.yRot * ((float) Math.PI / 180F);
		this.Head.xRot = renderState.xRot * ((float) Math.PI / 180F);

		this.idleAnimation.apply(renderState.idleAnimationState, renderState.ageInTicks, 1.0F);
		this.walkAnimation.applyWalk(renderState.walkAnimationPos, renderState.walkAnimationSpeed, 2.0F, 2.5F);
		this.attack1Animation.apply(renderState.attack1AnimationState, renderState.ageInTicks, 1.0F);
		this.attack2Animation.apply(renderState.attack2AnimationState, renderState.ageInTicks, 1.0F);
	}
}
