package mod.lokotess.adventure.entity.client.AncientGuardianClient;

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
import net.minecraft.world.phys.Vec3;

/**
 * A guardian's layout: head holds the eye, the twelve spikes on its edges and the tail, whose
 * three segments hang one from the next.
 */
public class AncientGuardianModel extends EntityModel<AncientGuardianRenderState> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			Identifier.fromNamespaceAndPath("adventuretess", "ancient_guardian"), "main");
	// Spike i sits on the middle of one edge of the head box.
	private static final float[] SPIKE_X = {6.0F, -6.0F, 6.0F, -6.0F, 0.0F, 0.0F, 0.0F, 0.0F, 6.0F, -6.0F, 6.0F, -6.0F};
	private static final float[] SPIKE_Y = {6.0F, 6.0F, -6.0F, -6.0F, 6.0F, -6.0F, 6.0F, -6.0F, 0.0F, 0.0F, 0.0F, 0.0F};
	private static final float[] SPIKE_Z = {0.0F, 0.0F, 0.0F, 0.0F, 8.0F, 8.0F, -8.0F, -8.0F, 8.0F, 8.0F, -8.0F, -8.0F};
	private final ModelPart head;
	private final ModelPart eye;
	private final ModelPart[] spikes = new ModelPart[12];
	private final ModelPart[] tail = new ModelPart[3];

	public AncientGuardianModel(ModelPart root) {
		super(root);
		// These child names must match the ones created in createBodyLayer.
		this.head = root.getChild("head");
		this.eye = this.head.getChild("eye");
		for (int i = 0; i < 12; i++) {
			this.spikes[i] = this.head.getChild("spike" + i);
		}
		this.tail[0] = this.head.getChild("tail0");
		this.tail[1] = this.tail[0].getChild("tail1");
		this.tail[2] = this.tail[1].getChild("tail2");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// The head's centre is 8 above the model base, so the 12 high box rests on it.
		PartDefinition head = partdefinition.addOrReplaceChild("head",
				CubeListBuilder.create().texOffs(0, 0).addBox(-6.0F, -6.0F, -8.0F, 12.0F, 12.0F, 16.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, 16.0F, 0.0F));

		head.addOrReplaceChild("eye",
				CubeListBuilder.create().texOffs(8, 0).addBox(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, 0.0F, -8.25F));

		for (int i = 0; i < 12; i++) {
			head.addOrReplaceChild("spike" + i,
					CubeListBuilder.create().texOffs(0, 0).addBox(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
					PartPose.offset(SPIKE_X[i], SPIKE_Y[i], SPIKE_Z[i]));
		}

		PartDefinition tail0 = head.addOrReplaceChild("tail0",
				CubeListBuilder.create().texOffs(40, 0).addBox(-2.0F, -2.0F, 0.0F, 4.0F, 4.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, 0.0F, 8.0F));
		PartDefinition tail1 = tail0.addOrReplaceChild("tail1",
				CubeListBuilder.create().texOffs(0, 54).addBox(-1.5F, -1.5F, 0.0F, 3.0F, 3.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, 0.0F, 8.0F));
		tail1.addOrReplaceChild("tail2",
				CubeListBuilder.create().texOffs(41, 32).addBox(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, 0.0F, 7.0F));

		return LayerDefinition.create(meshdefinition, 64, 64);
	}

	@Override
	public void setupAnim(AncientGuardianRenderState renderState) {
		// Every part is reset first so rotations from the previous frame do not carry over.
		this.root().getAllParts().forEach(ModelPart::resetPose);

		this.head.yRot = renderState.yRot * ((float) Math.PI / 180F);
		this.head.xRot = renderState.xRot * ((float) Math.PI / 180F);

		// spikesAnimation is 1 with the spikes drawn in and 0 with them pushed out, 55% further
		// from the head's centre.
		float spikesOut = 1.0F + (1.0F - renderState.spikesAnimation) * 0.55F;
		for (ModelPart spike : this.spikes) {
			spike.x *= spikesOut;
			spike.y *= spikesOut;
			spike.z *= spikesOut;
		}

		// Each segment adds its own sway to the one before it, so the tip moves the most.
		float sway = Mth.sin(renderState.tailAnimation) * (float) Math.PI * 0.05F;
		this.tail[0].yRot = sway;
		this.tail[1].yRot = sway * 2.0F;
		this.tail[2].yRot = sway * 3.0F;

		// The eye slides across the front, up to 2 either way, toward what the guardian looks at.
		// Model x runs to the entity's left and model y down.
		if (renderState.lookAtPosition != null && renderState.eyePosition != null && renderState.lookDirection != null) {
			Vec3 toTarget = renderState.lookAtPosition.subtract(renderState.eyePosition).normalize();
			Vec3 look = renderState.lookDirection;
			this.eye.x = Mth.clamp((float) (look.z() * toTarget.x() - look.x() * toTarget.z()), -1.0F, 1.0F) * 2.0F;
			this.eye.y = Mth.clamp((float) -toTarget.y(), -1.0F, 1.0F) * 2.0F;
		}
	}
}
