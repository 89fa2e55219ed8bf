/*
 * Client model for the Spider Queen with no animations. createBodyLayer builds one box part, and
 * the constructor only hands the baked root to EntityModel.
 */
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

/**
 * A placeholder body: one box standing on the model base, as wide as the 4-block hitbox.
 */
public class SpiderQueenModel extends EntityModel<SpiderQueenRenderState> {
	/**
	 * Key under which EntityRendererProvider.Context.bakeLayer builds the root part.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			Identifier.fromNamespaceAndPath("adventuretess", "spider_queen"), "main");

	public SpiderQueenModel(ModelPart root) {
		super(root);
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// 64 pixels is 4 blocks across and 24 is 1.5 blocks high, with the bottom face lying at
		// the pivot, y 24.
		partdefinition.addOrReplaceChild("body",
				CubeListBuilder.create().texOffs(0, 0).addBox(-32.0F, -24.0F, -32.0F, 64.0F, 24.0F, 64.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, 24.0F, 0.0F));

		// The box unwraps to 2 × (64 + 64) = 256 by 64 + 24 = 88 pixels, so the texture must be
		// 256 wide.
		return LayerDefinition.create(meshdefinition, 256, 256);
	}
}
