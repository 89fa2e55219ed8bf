/*
 * Client model for the Snareling projectile. createBodyLayer builds a single 8-pixel cube, the
 * constructor keeps that part as a field, and setupAnim turns it each frame by the yaw and pitch
 * held in the render state.
 */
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
 * One part centred on its pivot, turned each frame to the projectile's yaw and pitch.
 */
public class SnarelingProjectileModel extends EntityModel<SnarelingProjectileRenderState> {
	/**
	 * SnarelingProjectileRenderer bakes its root part from this key.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			Identifier.fromNamespaceAndPath("adventuretess", "snareling_projectile"), "main");
	private final ModelPart projectile;

	public SnarelingProjectileModel(ModelPart root) {
		super(root);
		this.projectile = root.getChild("projectile");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// Because the cube is centred on its pivot, the half-block cube turns in place rather than
		// swinging around an edge.
		partdefinition.addOrReplaceChild("projectile",
				CubeListBuilder.create().texOffs(0, 0).addBox(-4.0F, -4.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.ZERO);

		// The cube unwraps to 2 × (8 + 8) = 32 by 16 pixels, inside the 32 by 32 texture.
		return LayerDefinition.create(meshdefinition, 32, 32);
	}

	@Override
	public void setupAnim(SnarelingProjectileRenderState renderState) {
		// This restores the default pose, which has zero rotation, before the two angles are
		// written.
		this.root().getAllParts().forEach(ModelPart::resetPose);
		// The state holds degrees; parts turn in radians.
		this.projectile.yRot = renderState.yRot * ((float) Math.PI / 180F);
		this.projectile.xRot = renderState.xRot * ((float) Math.PI / 180F);
	}
}
