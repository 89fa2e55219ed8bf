package mod.lokotess.adventure.entity.client.SpiderQueenClient;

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

/**
 * A spider's layout: head, body and eight legs, legs 0 to 3 on the right and 4 to 7 on the left,
 * front to back.
 */
public class SpiderQueenModel extends EntityModel<SpiderQueenRenderState> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			Identifier.fromNamespaceAndPath("adventuretess", "spider_queen"), "main");
	private final ModelPart head;
	private final ModelPart[] legs = new ModelPart[8];

	public SpiderQueenModel(ModelPart root) {
		super(root);
		// These child names must match the ones created in createBodyLayer.
		this.head = root.getChild("head");
		for (int i = 0; i < 8; i++) {
			this.legs[i] = root.getChild("leg" + i);
		}
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		partdefinition.addOrReplaceChild("body",
				CubeListBuilder.create().texOffs(0, 0).addBox(-10.0F, -8.0F, -2.0F, 20.0F, 16.0F, 28.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, 12.0F, 0.0F));

		partdefinition.addOrReplaceChild("head",
				CubeListBuilder.create().texOffs(0, 44).addBox(-8.0F, -8.0F, -12.0F, 16.0F, 16.0F, 12.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, 12.0F, -2.0F));

		// Each leg reaches 32 out from the body's side and tilts down 0.6 radians to the ground.
		for (int i = 0; i < 8; i++) {
			boolean left = i >= 4;
			partdefinition.addOrReplaceChild("leg" + i,
					CubeListBuilder.create().texOffs(56, 44).addBox(left ? 0.0F : -32.0F, -2.0F, -2.0F, 32.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)),
					PartPose.offsetAndRotation(left ? 10.0F : -10.0F, 12.0F, 1.0F + (i % 4) * 7.0F, 0.0F, 0.0F, left ? 0.6F : -0.6F));
		}

		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	@Override
	public void setupAnim(SpiderQueenRenderState renderState) {
		// Every part is reset first so rotations from the previous frame do not carry over.
		this.root().getAllParts().forEach(ModelPart::resetPose);

		this.head.yRot = renderState.yRot * ((float) Math.PI / 180F);
		this.head.xRot = renderState.xRot * ((float) Math.PI / 180F);

		// Neighbouring legs step in opposite phase.
		float swing = renderState.walkAnimationPos * 0.6662F * 2.0F;
		for (int i = 0; i < 8; i++) {
			this.legs[i].yRot += Mth.cos(swing + (i % 2 == 0 ? 0.0F : (float) Math.PI)) * 0.4F * renderState.walkAnimationSpeed;
		}
	}
}
