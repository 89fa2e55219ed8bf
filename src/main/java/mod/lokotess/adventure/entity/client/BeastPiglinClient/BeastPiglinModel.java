package mod.lokotess.adventure.entity.client.BeastPiglinClient;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.ArmedModel;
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
import net.minecraft.util.Mth;
import net.minecraft.world.entity.HumanoidArm;

/**
 * A placeholder body with two arms hanging from the root, so each arm's pivot is its shoulder and
 * ItemInHandLayer can start from it. The axe is drawn in the right hand.
 */
public class BeastPiglinModel extends EntityModel<BeastPiglinRenderState> implements ArmedModel {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			Identifier.fromNamespaceAndPath("adventuretess", "beast_piglin"), "main");
	private final ModelPart rightArm;
	private final ModelPart leftArm;

	public BeastPiglinModel(ModelPart root) {
		super(root);
		// These child names must match the ones created in createBodyLayer.
		this.rightArm = root.getChild("right_arm");
		this.leftArm = root.getChild("left_arm");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// A placeholder body standing on the model base (y 24); model -x is the entity's right.
		partdefinition.addOrReplaceChild("body",
				CubeListBuilder.create().texOffs(0, 0).addBox(-10.0F, -52.0F, -6.0F, 20.0F, 52.0F, 12.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, 24.0F, 0.0F));

		partdefinition.addOrReplaceChild("right_arm",
				CubeListBuilder.create().texOffs(64, 0).addBox(-8.0F, -2.0F, -4.0F, 8.0F, 30.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.offset(-10.0F, -26.0F, 0.0F));

		partdefinition.addOrReplaceChild("left_arm",
				CubeListBuilder.create().texOffs(64, 0).mirror().addBox(0.0F, -2.0F, -4.0F, 8.0F, 30.0F, 8.0F, new CubeDeformation(0.0F)).mirror(false),
				PartPose.offset(10.0F, -26.0F, 0.0F));

		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	@Override
	public void setupAnim(BeastPiglinRenderState renderState) {
		// Every part is reset first so rotations from the previous frame do not carry over.
		this.root().getAllParts().forEach(ModelPart::resetPose);

		// attackTime runs from 0 to 1 over a swing: the axe arm rises overhead and chops back down.
		if (renderState.attackTime > 0.0F) {
			this.rightArm.xRot = -Mth.sin(renderState.attackTime * (float) Math.PI) * 2.0F;
		}
	}

	@Override
	public void translateToHand(HumanoidArm arm, PoseStack poseStack) {
		(arm == HumanoidArm.RIGHT ? this.rightArm : this.leftArm).translateAndRotate(poseStack);
		// The arms are 30 long, 18 more than a player's, so the hand sits that much further down.
		poseStack.translate(0.0F, 18.0F / 16.0F, 0.0F);
	}
}
